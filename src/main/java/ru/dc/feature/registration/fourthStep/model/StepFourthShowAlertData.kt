/*
 * Holds whether an alert is shown and the string resource id of its text, each in Compose mutable
 * state so readers recompose on change.
 */
package ru.dc.feature.registration.fourthStep.model

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import ru.dc.R

class StepFourthShowAlertData(
    alertTextValueInt: Int = R.string.empty,
    showAlertSentCode: Boolean = false
) {
    private val showAlertState = mutableStateOf(value = showAlertSentCode)
    /**
     * Int-specialised state keeps the resource id unboxed; R.string.empty stays in place until a
     * text id is set.
     */
    private val textValueIntState = mutableIntStateOf(value = alertTextValueInt)

    var showAlert: Boolean
        get() = showAlertState.value
        set(value) {
            showAlertState.value = value
        }
    var textValueInt: Int
        get() = textValueIntState.intValue
        set(value) {
            textValueIntState.intValue = value
        }
}
