/*
 * Keeps a work phone string as Compose state.
 */
package ru.dc.feature.correction.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class WorkPhoneData (phoneInit:String = ""){
    /**
     * Writing phone recomposes its readers; it starts as phoneInit, which is empty by default.
     */
    var phone by mutableStateOf(phoneInit)
}
