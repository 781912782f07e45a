/*
 * One raw partner entry, with every field nullable so incomplete entries still parse.
 */
package com.ds.libs.refusedTrafficShowcase.jsonAdapters

internal data class Partner(
    val button: String?,
    val id: Int?,
    val link: String?,
    val photo: String?,
    val sum: String?,
    val term: String?,
    val title: String?,
    val name: String?
)
