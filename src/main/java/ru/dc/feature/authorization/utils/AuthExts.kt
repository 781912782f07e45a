/*
 * Limits a typed phone number to the length its input mask allows, enables the enter button only
 * when that length is reached, and stores the number with the phone code added. It returns the
 * length limit to the caller.
 */
package ru.dc.feature.authorization.utils

import ru.dc.common.util.addPhoneCode
import ru.dc.feature.authorization.model.AuthUiData

fun AuthUiData.handlePhoneData(
    mask: String,
    value: String
): Int {
    val correctNumberPos = 11
    val operatorCodePos = 10

    // The input is always cut to 11 characters, whichever mask is used. For example,
    // "123456789012" with the "+# (###) ###-##-##" mask becomes 11 characters, which enables the
    // button and returns 11. Any other mask needs exactly 10 characters. A shorter value also
    // clears phoneError.
    val formattedNumber = value.take(correctNumberPos)
    when (mask) {
        "+# (###) ###-##-##" -> {
            if (formattedNumber.length == correctNumberPos) {
                enableEnterButton.apply { isEnabled = true }
            } else {
                phoneData.apply { phoneError = false }
                enableEnterButton.apply { isEnabled = false }
            }
        }
        else -> {
            if (formattedNumber.length == operatorCodePos) {
                enableEnterButton.apply { isEnabled = true }
            } else {
                phoneData.apply { phoneError = false }
                enableEnterButton.apply { isEnabled = false }
            }
        }
    }
    phoneData.apply { phone = formattedNumber.addPhoneCode() }
    return if (mask == "+# (###) ###-##-##") correctNumberPos else operatorCodePos
}
