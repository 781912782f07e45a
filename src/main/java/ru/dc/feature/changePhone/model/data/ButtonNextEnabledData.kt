/*
 * Holds whether the next button is enabled as Compose state, so changes recompose its readers.
 */
package ru.dc.feature.changePhone.model.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ButtonNextEnabledData(initButtonIsEnabled: Boolean = false) {

    var isEnabled by mutableStateOf(initButtonIsEnabled)
}
