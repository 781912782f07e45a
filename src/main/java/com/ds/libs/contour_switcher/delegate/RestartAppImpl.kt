/*
 * Implements RestartApp with two independent paths: one calls logout when an activity result asks
 * for a restart, the other waits briefly, relaunches the launcher activity in a new task and ends
 * the process.
 */
package com.ds.libs.contour_switcher.delegate

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleCoroutineScope
import com.ds.libs.contour_switcher.common.RESULT_RESTART
import com.ds.libs.contour_switcher.common.SWITCH_CONTOUR_RESTART
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestartAppImpl : RestartApp {

    override fun handleRestartContractResult(
        result: ActivityResult,
        logout: () -> Unit
    ) {
        if (startLogoutNow(result)) logout()
    }

    override fun restartApp(context: Context?, lifeCycleScope: LifecycleCoroutineScope) {
        lifeCycleScope.launch {
            // The lifecycle scope cancels this coroutine on destroy, so a destroy within the 1000
            // ms delay means no restart happens.
            delay(DELAY_FOR_RESTART)
            // With a null context the coroutine simply ends after the delay.
            context?.let { ctx ->
                // Relaunch the launcher activity in a fresh task, then end the process
                val intent: Intent? = ctx.packageManager.getLaunchIntentForPackage(
                    ctx.packageName
                )
                val mainIntent = Intent.makeRestartActivityTask(intent?.component)
                ctx.startActivity(mainIntent)
                Runtime.getRuntime().exit(0)
            }
        }
    }

    private fun startLogoutNow(result: ActivityResult): Boolean {
        // Both checks must pass: code 988 with missing data, or with an absent or false extra,
        // returns false.
        return result.resultCode == RESULT_RESTART && result.data?.getBooleanExtra(
            SWITCH_CONTOUR_RESTART,
            false
        ) == true
    }

    private companion object {
        private const val DELAY_FOR_RESTART = 1000L
    }
}
