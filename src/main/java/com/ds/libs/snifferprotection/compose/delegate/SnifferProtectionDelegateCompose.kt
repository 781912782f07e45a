/*
 * Adds a callback, which the implementation runs each time the attention screen is hidden.
 */
package com.ds.libs.snifferprotection.compose.delegate

interface SnifferProtectionDelegateCompose : InitSnifferProtectionCompose {
    fun setSnifferDialogHideListener(listener: () -> Unit)
}
