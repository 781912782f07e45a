/*
 * Sends each Ktor client log message to Log.d inside a debug block.
 */
package ru.dc.common.util

import io.ktor.client.plugins.logging.Logger
import ua.at.tsvetkov.util.logger.Log

internal class KtorDsLogger : Logger {
    override fun log(message: String) = debug { Log.d(this::class.simpleName, message) }
}
