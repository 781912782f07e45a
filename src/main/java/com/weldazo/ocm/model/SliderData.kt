/*
 * Immutable slider setup: minimum, maximum, step and the adjusted day value.
 */
package com.weldazo.ocm.model

data class SliderData(val valueMin: Int, val valueMax: Int, val adjustedDay: Int, val step: Int)
