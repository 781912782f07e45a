/*
 * Models the serializable body of a first registration step request, carrying applicant identity,
 * contact, tracking and consent fields for kotlinx.serialization.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class RegFirstStepRequest(
    @EncodeDefault val amount: Int = 27000,
    val extId: String?,
    val token: String?,
    @EncodeDefault val period: Int = 27000,
    val promoCode: String = "", // Промокод
    val lastName: String = "",
    val firstName: String = "",
    val middleName: String = "",

    val birthDate: String = "",
    val gender: Int = 0,

    val phone: String? = null,
    val email: String = "",
    val utmSource: String? = "",
    val utmMedium: String? = "",
    @EncodeDefault val projectId: String = "c6e666d8-99e1-4544-8327-d9b8b0d9c5f1",
    val sourceId: String? = null,
    val newsletterSubscription: Boolean = false,


    /**
     * Согласие на обработку персональных данных
     */
    val isConsentPD: Boolean,
)
