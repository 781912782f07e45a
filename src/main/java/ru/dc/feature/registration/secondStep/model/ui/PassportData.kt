/*
 * Holds six form text fields as Compose snapshot state, one private MutableState behind each
 * public property. Composables that read a property recompose when it is reassigned. Each field
 * defaults to an empty string.
 */
package ru.dc.feature.registration.secondStep.model.ui

import androidx.compose.runtime.mutableStateOf

class PassportData(
    passportNumberInit: String = "",
    codeInit: String = "",
    passportIssueInit: String = "",
    passportDateInit: String = "",
    birthdayPlaceInit: String = "",
    snilsInit: String = ""
) {
    /**
     * Assigning a string equal to the current one does not notify readers, because the default
     * structural equality policy finds no change.
     */
    private var passportNumberState = mutableStateOf(passportNumberInit)
    var passportNumber
        get() = passportNumberState.value
        set(value) { passportNumberState.value = value }

    private var codeState = mutableStateOf(codeInit)
    var code
        get() = codeState.value
        set(value) { codeState.value = value }

    private var passportIssueState = mutableStateOf(passportIssueInit)
    var passportIssue
        get() = passportIssueState.value
        set(value) { passportIssueState.value = value }

    private var passportDateState = mutableStateOf(passportDateInit)
    var passportDate
        get() = passportDateState.value
        set(value) { passportDateState.value = value }

    private var birthdayPlaceState = mutableStateOf(birthdayPlaceInit)
    var birthdayPlace
        get() = birthdayPlaceState.value
        set(value) { birthdayPlaceState.value = value }

    private var snilsState = mutableStateOf(snilsInit)
    var snils
        get() = snilsState.value
        set(value) { snilsState.value = value }
}
