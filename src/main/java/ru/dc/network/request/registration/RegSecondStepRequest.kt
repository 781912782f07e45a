/*
 * Carries the data for a second registration step, with series, number, issue details, birth
 * place, snils and both addresses, as a kotlinx.serialization model.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null except livingByRegAddress, addressReg and addressAct, so a caller
 * must supply only those three.
 */
@Serializable
data class RegSecondStepRequest(

    val extId: String? = null,
    val series: String? = null,
    val number: String? = null,
    val issuedDate: String? = null,
    val issuedBy: String? = null,
    val issuedSubdivision: String? = null,
    val birthPlace: String? = null,
    val livingByRegAddress: Boolean,
    val snils: String? = null,

    val addressReg: AddressRegistration,
    val addressAct: ActualAddressRegistration,
)
