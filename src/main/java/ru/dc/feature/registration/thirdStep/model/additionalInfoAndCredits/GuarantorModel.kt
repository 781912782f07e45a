/*
 * One guarantor option: id, optional external id and title, disabled flag, order number.
 */
package ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits

data class GuarantorModel(
    val id: Int,
    val extId: String? = null,
    val disabled: Boolean = false,
    val orderNum: Int = 0,
    val title: String?
)
