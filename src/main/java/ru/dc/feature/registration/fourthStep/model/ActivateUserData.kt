/*
 * Holds the activation flag in Compose state, so composables that read it recompose when it
 * changes.
 */
package ru.dc.feature.registration.fourthStep.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ActivateUserData(activateUserInit: Boolean = false) {

    var activateUser by mutableStateOf(activateUserInit)
}
