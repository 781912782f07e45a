package com.syviZo.analytics.utils

/**
 * Сборище всех custom хедеров.
 */
object CustomHeader {

    /**
     * Header для логирования.
     */
    object LoggingDetailed {
        /**
         * Only an exact, case-sensitive DISABLED reduces logging. A missing header or any other
         * value means full body logging.
         */
        const val NAME = "Logging-Detailed"

        const val ENABLED = "ENABLED" // включаем логирование
        const val DISABLED = "DISABLED" // выключаем логирование
    }
}
