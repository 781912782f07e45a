/*
 * Immutable option for last-work-length choices; only id and title are required.
 */
package ru.dc.feature.registration.thirdStep.model.workInfo

data class LastWorkLengthModel(
    val id : Int,
    val extId :String? = null,
    val disabled :Boolean = false,
    val orderNum : Int = 0,
    val title:String?
)
