/*
 * The delegate implements this and passes itself to the attention dialog as its dismiss listener.
 */
package com.ds.libs.snifferprotection.compose.delegate

interface AttentionNetworkComposeDialogDismiss {
    fun dismissAttentionNetworkDialog()
}
