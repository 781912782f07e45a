/*
 * Holds per-field validation flags for the first registration step, each backed by Compose mutable
 * state so that composables reading a flag recompose when it changes.
 */
package ru.dc.feature.registration.firstStep.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class RegFirstValidationData(
    private val validateSecondNameInit: Boolean = false,
    private val validateFirstNameInit: Boolean = false,
    private val validateMiddleNameInit: Boolean = false,
    private val validatePhoneInit: Boolean = false,
    private val validateEmailInit: Boolean = false,
    private val validateConsentInit: Boolean = false,
    private val validateBirthdayInit: Boolean = false
) {
    /**
     * The constructor values only seed these states. The generated equals, hashCode and copy use
     * just the constructor parameters, so a copy starts from the initial values, not the current
     * flags.
     */
    var validateSecondName: Boolean by mutableStateOf(validateSecondNameInit)
    var validateFirstName: Boolean by mutableStateOf(validateFirstNameInit)
    var validateMiddleName: Boolean by mutableStateOf(validateMiddleNameInit)
    var validatePhone: Boolean by mutableStateOf(validatePhoneInit)
    var validateEmail: Boolean by mutableStateOf(validateEmailInit)
    var validateConsent: Boolean by mutableStateOf(validateConsentInit)
    var validateBirthday: Boolean by mutableStateOf(validateBirthdayInit)
}
