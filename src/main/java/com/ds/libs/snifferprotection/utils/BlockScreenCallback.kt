/*
 * Lets the network observer show or hide the attention screen.
 */
package com.ds.libs.snifferprotection.utils

interface BlockScreenCallback {
    fun showAttentionScreen()
    fun hideAttentionScreen()
}
