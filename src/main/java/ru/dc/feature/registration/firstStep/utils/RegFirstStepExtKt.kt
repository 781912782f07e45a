/*
 * Validates registration strings: an email must match the platform pattern, and a phone must be 11
 * characters.
 */
package ru.dc.feature.registration.firstStep.utils

import android.text.TextUtils
import android.util.Patterns

fun String.isValidEmail(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Only the length is checked, so any 11 characters pass, digits or not.
 */
fun String.isValidPhone(): Boolean = !TextUtils.isEmpty(this) && length == 11
