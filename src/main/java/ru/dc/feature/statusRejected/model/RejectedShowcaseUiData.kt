/*
 * Pairs a time string with a mutable list of refused-showcase DTOs. By default both are empty.
 */
package ru.dc.feature.statusRejected.model

import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray

data class RejectedShowcaseUiData(
    val time: String = "",
    val refusedShowcaseItems: ArrayList<RefusedShowcaseArray.RefusedShowcaseDto> = arrayListOf()
)
