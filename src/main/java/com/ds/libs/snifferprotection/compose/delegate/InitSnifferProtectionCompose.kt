/*
 * Contract for a composable that wraps the content in block with network protection, set up from
 * the activity, the debug and tester flags, the app name and the protection URI.
 */
package com.ds.libs.snifferprotection.compose.delegate

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.ds.libs.snifferprotection.model.ProtectionUri

interface InitSnifferProtectionCompose {
    @Composable
    fun SnifferCompose(
        activity: ComponentActivity,
        debug: Boolean,
        enableProtectionForTesters: Boolean,
        appName: String,
        protectionUri: ProtectionUri,
        block: @Composable () -> Unit,
    )
}
