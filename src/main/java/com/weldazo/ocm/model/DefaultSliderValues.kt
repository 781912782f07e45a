/*
 * Holds a slider's bounds, step and adjusted value as immutable data.
 */
package com.weldazo.ocm.model

data class DefaultSliderValues(val valueMin: Int, val valueMax: Int,val adjusted: Int, val step: Int)
