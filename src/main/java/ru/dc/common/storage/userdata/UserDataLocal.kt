/*
 * Holds a user's session token with personal, contact, city and card details as one
 * kotlinx-serializable value, so the whole record is encoded and decoded together.
 */
package ru.dc.common.storage.userdata

import kotlinx.serialization.Serializable
import ru.dc.feature.registration.firstStep.model.Gender

/**
 * Every property has a default, so decoding fills in any missing key; gender is stored as a Gender
 * Int value, defaulting to MAN's, and only rsaSignedAt may be null.
 */
@Serializable
data class UserDataLocal(
    val token: String = "",
    val extId: String = "",
    val lastName: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val birthDate: String = "",
    val phone: String = "",
    val email: String = "",
    val rsaSignedAt: String? = "",
    val isRepeatUser: Boolean = false,
    val gender: Int = Gender.MAN.value,
    val skype: String = "Stub!",
    val snils: String = "Stub!",
    val isPensioner: Boolean = false,
    val birthPlace: String = "Stub!",
    val educationTypeId: String = "Stub!",
    val familyStatusTypeId: String = "Stub!",
    val city: String = "",
    val confirmCity: String = "",
    val cardNumber: String = "",
    val cardMonth: String = "",
    val cardYear: String = "",
    val cardBic: String = "",
    val updatePassportRepeater: Boolean = false
)
