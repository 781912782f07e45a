/*
 * Holds a selected page index as Compose state, starting from the constructor argument.
 */
package ru.dc.feature.earlyRepayment.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class SelectedScreenData(selectedScreenInit: Int = 0) {
    /**
     * Assigning page recomposes any composable that reads it.
     */
    var page by mutableIntStateOf(selectedScreenInit)
}
