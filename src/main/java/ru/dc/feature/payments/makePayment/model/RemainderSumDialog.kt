/*
 * Holds two Compose snapshot-backed values, dialog visibility and its text, so composables reading
 * them recompose whenever either is reassigned.
 */
package ru.dc.feature.payments.makePayment.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class RemainderSumDialog(
    initShowRemainderSumDialog: Boolean = false,
    initRemainderSumText: String = "",
) {
    var showRemainderSumDialog by mutableStateOf(initShowRemainderSumDialog)

    var remainderSumText by mutableStateOf(initRemainderSumText)
}
