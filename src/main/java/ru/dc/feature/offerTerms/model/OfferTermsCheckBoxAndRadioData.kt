/*
 * Holds the offer-terms checkbox and radio state as one immutable value; the visibility of the
 * insurance-application and kid boxes is computed on each read from the insurance flags rather
 * than stored.
 */
package ru.dc.feature.offerTerms.model

/**
 * Defaults start with every checkbox checked, novation chosen over requisites and the radio block
 * hidden; with insuranceCb true but insuranceCbVisible false, the application and kid boxes are
 * hidden.
 */
data class OfferTermsCheckBoxAndRadioData(
    val mainCb: Boolean = true,
    val insuranceCb: Boolean = true,
    val insuranceCbSum: Double = 0.0,
    val insuranceCbVisible: Boolean = true,
    val chargeCb: Boolean = true,
    val chargeCbSum: Double = 0.0,
    val chargeCbVisible: Boolean = true,
    val doctorCb: Boolean = true,
    val doctorCbSum: Double = 0.0,
    val doctorCbVisible: Boolean = true,
    val ddoCb: Boolean = true,
    val insuranceApplicationCb: Boolean = true,
    val kidCb: Boolean = true,
    val radioBlockVisibility: Boolean = false,
    val novationSelected: Boolean = true,

    val requisitesSelected: Boolean = false,
    val detailsTitle: String = "",
    val detailsText: String = "",

    //Флаги невалидности отдельных чекбоксов
    val ddoCbIsNotValid: Boolean = false,
    val insuranceApplicationCbIsNotValid: Boolean = false,
    val kidCbIsNotValid: Boolean = false,
    // Set by each checkbox change to the new state
    val isChanged: Boolean = false
) {
    //Видимость чекбоксов заявления на страхование и ребёнка
    val insuranceApplicationAndKidVisibility get() = insuranceCb && insuranceCbVisible
}
