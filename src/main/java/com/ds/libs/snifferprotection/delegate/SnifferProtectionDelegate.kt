/*
 * Adds blur control and resource cleanup to the view-based initialisation contract.
 */
package com.ds.libs.snifferprotection.delegate

internal interface SnifferProtectionDelegate : InitSnifferProtectionViewBased {
    fun blurRootViewGroup()
    fun clearBlurForRootViewGroup()
    fun clearSnifferProtectionResources()
}
