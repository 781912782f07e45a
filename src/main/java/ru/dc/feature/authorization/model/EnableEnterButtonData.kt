/*
 * Keeps an enabled flag in Compose mutable state; it starts false unless the constructor is given
 * true.
 */
package ru.dc.feature.authorization.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class EnableEnterButtonData(initButtonIsEnabled: Boolean = false) {
    var isEnabled by mutableStateOf(initButtonIsEnabled)
}
