package com.ds.libs.contour_switcher.delegate

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleCoroutineScope

interface RestartApp {

    /**
     * Invokes [logout] when the result signals a restart after a contour switch.
     */
    fun handleRestartContractResult(
        result: ActivityResult,
        logout: () -> Unit,
    )

    /**
     * A null context makes this a no-op in RestartAppImpl.
     */
    fun restartApp(context: Context?, lifeCycleScope: LifecycleCoroutineScope)
}
