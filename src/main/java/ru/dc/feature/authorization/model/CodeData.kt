/*
 * Wraps a single code string in Compose mutable state, so reads are tracked and writes trigger
 * recomposition.
 */
package ru.dc.feature.authorization.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CodeData(initCode: String = "") {
    var code by mutableStateOf(initCode)
}
