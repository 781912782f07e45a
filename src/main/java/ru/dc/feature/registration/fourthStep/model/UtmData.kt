/*
 * Holds five blank-default UTM strings and a utmNull field preset to the text "null".
 */
package ru.dc.feature.registration.fourthStep.model

data class UtmData(
    val utmSource: String = "",
    val utmTerm: String = "",
    val utmCampaign: String = "",
    val utmMedium: String = "",
    val utmContent: String = "",
    val utmNull: String = "null"
)
