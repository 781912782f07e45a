/*
 * Holds one generated passport record, with every field kept as a string.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakePassportData(
    val series: String,
    val number: String,
    val code: String,
    val issuedBy: String,
    val whenIssued: String,
    val birthPlace: String
) {

    /**
     * Joins the two with no separator, so series "4510" and number "123456" give "4510123456".
     */
    fun seriesPlusNumber(): String {
        return "$series$number"
    }
}
