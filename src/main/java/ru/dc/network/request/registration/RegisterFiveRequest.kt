/*
 * Bundles money channel, card, account and office values for a registration request; every field
 * is nullable, and kotlinx.serialization generates its serializer.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable

@Serializable
data class RegisterFiveRequest(
        val extId: String?,
        val moneyChannelId: Int?,
        val cardNumber: String?,
        val cardMonth: String?,
        val cardYear: String?,
        val cardBic: String?,
        val yandexMoneyAccount: String?,
        val officeId: String?
)
