/*
 * Logs OkHttp traffic for each request except those whose URL contains "suggest", then hands the
 * collected text to a callback. For every call, intercept creates a fresh Logger and wraps it in
 * an HttpLoggingInterceptor, so logs never carry over between requests. That interceptor runs the
 * rest of the chain and feeds each log line to Logger.log, which drops noisy headers and appends a
 * formatted block. After the response arrives, the URL path is stored as methodName and the
 * callback receives the finished Logger.
 */
package com.syviZo.analytics.utils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONObject

/**
 * Интерцептор для событий .
 *
 * @param onRequestIntercepted коллбэк который сработает когда интерцептор обработает запрос.
 * Коллбэк возвращает текущий объект [Logger].
 */
open class EventsLoggerInterceptor(
    private var onRequestIntercepted: (Logger) -> Unit,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url: String = chain.request().url.toString()
        if (url.contains("suggest")) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val logger = Logger(onRequestIntercepted)
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        // The header value must equal DISABLED exactly to get BASIC, which logs only the request
        // and response lines; any other value or no header gives BODY, which adds headers and
        // bodies.
        if (request.header(CustomHeader.LoggingDetailed.NAME) == CustomHeader.LoggingDetailed.DISABLED) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }
        val response = loggingInterceptor.intercept(chain)
        // The path is read from the response's request, so it reflects the request that was
        // finally sent. It is set before the callback so the receiver sees both the path and the
        // logs.
        logger.methodName = response.request.url.encodedPath
        logger.onRequestIntercepted()
        return response
    }

    class Logger(
        val callback: (Logger) -> Unit,
    ) : HttpLoggingInterceptor.Logger {

        var logs = ""
        var methodName = ""

        override fun log(message: String) {
            val exclusions = arrayOf(
                "Access-Control",
                "Cache-Control",
                "Connection",
                "Content-Length",
                "Keep-Alive",
                "pragma",
                "Server",
                "Vary",
                "expires",
                "Transfer-Encoding",
                "X-Powered-By",
                "Date"
            )
            for (ex in exclusions) {
                if (message.startsWith(ex)) {
                    return
                }
            }
            runCatching {
                logs += logCustomMessage(message)
            }.onFailure {
                logs += logCustomMessage(message)
            }
        }

        fun onRequestIntercepted() {
            callback(this)
        }

        private fun logCustomMessage(message: String): String {
            val sb = StringBuilder()

            // Лог перед запросом запроса
            if (message.startsWith("--> GET") || message.startsWith("--> POST")) {
                sb.apply {
                    append("--- Request ---")
                    append('\n')
                    append(MetricaLocalDate().time)
                    append('\n')
                }
            }

            // Лог когда пришел ответ
            if (message.startsWith("<-- ") && !message.contains("<-- END HTTP")) {
                sb.apply {
                    append("--- Response ---")
                    append('\n')
                    append(MetricaLocalDate().time)
                    append('\n')
                }
            }

            // A body that parses as a JSON object or array is pretty-printed with a 4-space
            // indent. If parsing throws, the raw text is appended unchanged.
            if (message.startsWith("{") || message.startsWith("[")) {
                runCatching {
                    if (message.startsWith("{")) {
                        sb.append(JSONObject(message).toString(4))
                        sb.append('\n')
                    } else {
                        sb.append(JSONArray(message).toString(4))
                        sb.append('\n')
                    }
                }.onFailure {
                    sb.append(message)
                    sb.append('\n')
                }

            } else {
                sb.append(message)
                sb.append('\n')
            }

            // Разделитель в конце запроса или ответа
            if (message.startsWith("<-- END HTTP") || message.startsWith("--> END")) {
                sb.append("-----------------")
                sb.append('\n')
            }
            return sb.toString()
        }
    }

}
