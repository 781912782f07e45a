/*
 * Declares the single callback used to close the network attention dialog.
 */
package com.ds.libs.snifferprotection.utils

interface AttentionNetworkDialogDismiss {
    fun dismissAttentionNetworkDialog()
}
