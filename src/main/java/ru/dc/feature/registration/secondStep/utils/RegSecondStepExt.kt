/*
 * Strips dashes and spaces from SNILS text, and checks passport and phone strings by exact length.
 */
package ru.dc.feature.registration.secondStep.utils

import android.text.TextUtils

fun String.snilsExt(): String = this.replace("-", "").replace(" ", "")

fun String.isValidPassportNumber() = !TextUtils.isEmpty(this) && this.length.equals(10)

fun String.isValidPhoneNumber() = !TextUtils.isEmpty(this) && this.length.equals(11)
