/*
 * Holds the partners list read from the JSON "data" member.
 */
package com.ds.libs.refusedTrafficShowcase.jsonAdapters

internal data class OcmDataObjectData(
    val partners: List<Partner>
)
