/*
 * checkValue keeps days of at least 1; null or 0 yields defaultSliderValue.
 */
package com.weldazo.ocm.model

interface SliderDefaultValue {
    val defaultSliderValue: Int
    fun checkValue(days : Int?):Int{
        days?.let { return if (it < 1){defaultSliderValue}else{it}} ?: return defaultSliderValue
    }
}
