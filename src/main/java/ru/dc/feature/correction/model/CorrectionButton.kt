/*
 * Keeps a button's enabled flag in Compose state, so changing it recomposes whatever reads it.
 */
package ru.dc.feature.correction.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CorrectionButton(
    isEnableButtonInit: Boolean = true
) {
    var isEnableButton by mutableStateOf(isEnableButtonInit)
}
