/*
 * Groups the offer-terms checkbox and radio-button handlers into one value; each defaults to a
 * no-op, so callers set only those they need.
 */
package ru.dc.feature.offerTerms.model

data class CheckBoxesAndRadioCallBacks(
    val onMainCbClick: (Boolean) -> Unit = {},
    val onClickInsurance: (Boolean) -> Unit = {},
    val onClickCharge: (Boolean) -> Unit = {},
    val onClickDoctor: (Boolean) -> Unit = {},
    val onClickDdo: (Boolean) -> Unit = {},
    val onClickApplicationInsurance: (Boolean) -> Unit = {},
    val onClickKid: (Boolean) -> Unit = {},
    val onRadioButtonChange: (Boolean, Boolean) -> Unit = { _, _ -> }
)
