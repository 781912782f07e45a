/*
 * Groups the settings values into one immutable data class that kotlinx.serialization can encode
 * and decode; every field has a default, so an instance can be built with no arguments and changed
 * through copy.
 */
package ru.dc.common.storage.appsettings

import kotlinx.serialization.Serializable

/**
 * When decoding, properties missing from the input take these defaults; the nullable text, key and
 * language fields start as empty strings, not null.
 */
@Serializable
data class AppSettings(
    val text: String? = "",
    val number: Int? = null,
    val key: String? = "",
    val id: Int? = null,
    val language: String? = "",
    val chatClientId: String = "",
    val lastTimeChatClosed: String = "2000-08-27 09:39:07",
    val acceptPolicy: Boolean = false,
    val currentAppStep: Int = 0,
    val activationCode: String = "",
    val askReviewSettings: AskReviewSettings = AskReviewSettings(),
    val isTestUser: Boolean = false,
    val dateRejectedTestUser: String = "",
    val needUpdateCalc: Boolean = true,
    val prefilledCheckBoxes: Boolean = true,
    val forceNavToRegOne: Boolean = false,
    val offerTermsSettings: OfferTermsSettings = OfferTermsSettings()
)
