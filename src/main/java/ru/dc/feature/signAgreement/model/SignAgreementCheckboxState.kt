/*
 * Holds six checkbox flags plus showPdn, all defaulting to false so nothing starts checked.
 */
package ru.dc.feature.signAgreement.model

data class SignAgreementCheckboxState(
    val insuranceCb: Boolean = false,
    val chargeCb: Boolean = false,
    val doctorCb: Boolean = false,
    val ddoCb: Boolean = false,
    val insuranceApplicationCb: Boolean = false,
    val kidCb: Boolean = false,
    val showPdn: Boolean = false,
)
