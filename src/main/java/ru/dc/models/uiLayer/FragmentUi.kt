/*
 * Pairs a composable content block with a root padding, default 16.
 */
package ru.dc.models.uiLayer

import androidx.compose.runtime.Composable

data class FragmentUi(
    var content: @Composable () -> Unit,
    val rootPadding: Int = 16,
)
