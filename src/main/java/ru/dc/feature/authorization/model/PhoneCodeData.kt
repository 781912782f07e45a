/*
 * Wraps a phone string in Compose mutable state, starting from an empty string by default.
 */
package ru.dc.feature.authorization.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PhoneCodeData(initPhone: String = "") {
    var phone by mutableStateOf(initPhone)
}
