/*
 * Holds the editable personal fields of the first registration step, each backed by its own
 * Compose MutableState so a change to one field notifies its own readers. The public properties
 * read and write that state directly, and the constructor arguments only set the starting values.
 */
package ru.dc.feature.registration.firstStep.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The data class's equals, hashCode and copy use only the constructor parameters, so two instances
 * with different current field values can compare equal, and copy() starts again from the initial
 * values.
 */
data class FirstStepUserUiData(
    private val secondNameInit: String = "",
    private val firstNameInit: String = "",
    private val middleNameInit: String = "",
    private val birthdayInit: String = "",
    private val isMaleChecked: Boolean = true,
    private val phoneInit: String = "",
    private val emailInit: String = ""
) {

    private val secondNameState: MutableState<String> = mutableStateOf(secondNameInit)
    private val firstNameState: MutableState<String> = mutableStateOf(firstNameInit)
    private val middleNameState: MutableState<String> = mutableStateOf(middleNameInit)
    private val birthdayState: MutableState<String> = mutableStateOf(birthdayInit)
    /**
     * Gender is kept as a Boolean seeded from isMaleChecked, which defaults to true. The Int codes
     * of the Gender enum are not used in this class.
     */
    private val genderState: MutableState<Boolean> = mutableStateOf(isMaleChecked)
    private val phoneState: MutableState<String> = mutableStateOf(phoneInit)
    private val emailState: MutableState<String> = mutableStateOf(emailInit)

    var secondName: String
        get() = secondNameState.value
        set(value) {
            secondNameState.value = value
        }

    var firstName: String
        get() = firstNameState.value
        set(value) {
            firstNameState.value = value
        }

    var middleName: String
        get() = middleNameState.value
        set(value) {
            middleNameState.value = value
        }

    var birthday: String
        get() = birthdayState.value
        set(value) {
            birthdayState.value = value
        }

    var gender: Boolean
        get() = genderState.value
        set(value) {
            genderState.value = value
        }

    var phone: String
        get() = phoneState.value
        set(value) {
            phoneState.value = value
        }

    var email: String
        get() = emailState.value
        set(value) {
            emailState.value = value
        }
}
