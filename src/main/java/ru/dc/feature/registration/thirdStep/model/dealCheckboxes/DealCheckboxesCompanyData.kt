/*
 * Immutable company identifiers, each field defaulting to an empty string.
 */
package ru.dc.feature.registration.thirdStep.model.dealCheckboxes

data class DealCheckboxesCompanyData(
    val titleShort: String = "",
    val regNo: String = "",
    val taxId: String = ""
)
