/*
 * Holds a company's registration, bank, director and address details as an immutable data class.
 */
package ru.dc.feature.loanRepeater.model.data

/**
 * Every field defaults to empty or false, so Company() builds a blank record.
 */
data class Company(
    val regNo: String = "",
    val bankAccount: String = "",
    val directorCaseR: String = "",
    val facsimile: String = "",
    val hidden: Boolean = false,
    val director: String = "",
    val typeCaseT: String = "",
    val addressLegal: String = "",
    val title: String = "",
    val type: String = "",
    val bank: String = "",
    val taxId: String = "",
    val correspondentAccount: String = "",
    val titleShort: String = "",
    val extId: String = "",
    val bic: String = "",
    val addressActual: String = ""
)
