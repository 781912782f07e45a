/*
 * Third-party agreement display data, defaulting to hidden with blank extId and templatePdf.
 */
package ru.dc.feature.appHistory.model

data class ThirdPartyAgreementItem(
    val needDisplay: Boolean = false,
    val extId: String = "",
    val templatePdf: String = ""
)
