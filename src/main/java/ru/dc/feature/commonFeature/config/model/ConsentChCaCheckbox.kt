/*
 * Pairs two required boolean flags, consentChCaNew and consentChCaRepeat.
 */
package ru.dc.feature.commonFeature.config.model

data class ConsentChCaCheckbox(
    val consentChCaNew: Boolean,
    val consentChCaRepeat: Boolean,
)
