package com.ds.libs.appselfupdate.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class AppSelfUpdateScope : CoroutineScope {
    /**
     * A failed coroutine does not cancel its siblings here.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Метод для выполнения корутины в рамках коупа
     */
    fun launchCoroutine(block: suspend () -> Unit) {
        launch {
            block()
        }
    }
    /**
     * Метод для очистки ресурсов и отмены корутин
     */
    fun cleanup() {
        // Cancelled for good: later launchCoroutine calls will not run.
        job.cancel()
    }
}
