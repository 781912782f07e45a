/*
 * Holds an observable phone string and a separate error flag for it.
 */
package ru.dc.feature.authorization.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PhoneData(initPhone: String = "") {
    var phone by mutableStateOf(initPhone)
    /**
     * Always starts false, whatever initPhone holds; callers must set it themselves.
     */
    var phoneError by mutableStateOf(false)
}
