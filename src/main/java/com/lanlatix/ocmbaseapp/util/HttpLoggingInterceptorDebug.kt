/*
 * Chooses, per request, how much of each HTTP exchange OkHttp's logging interceptor records, then
 * hands the call to it. Headers and bodies are logged unless the request body declares 20,000,000
 * bytes or more, which drops logging to request and response lines only. Every message passes
 * through a logger that splits long text into pieces.
 */
package com.lanlatix.ocmbaseapp.util

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpLoggingInterceptorDebug(config: BaseBuildConfig) : Interceptor {

    /**
     * Created on first intercept; this one instance serves every call, so its level is set again
     * before each delegation.
     */
    private val httpLoggingInterceptor by lazy { HttpLoggingInterceptor(LongStringLogger) }

    object LongStringLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // A 4,500-character message becomes pieces of 2,000, 2,000 and 500 between start and
            // end marker lines.
            if (message.length > CHUNK_SIZE) {
                HttpLoggingInterceptor.Logger.DEFAULT.log("==> START of long string")
                message.chunked(CHUNK_SIZE).forEach {
                    HttpLoggingInterceptor.Logger.DEFAULT.log(it)
                }
                HttpLoggingInterceptor.Logger.DEFAULT.log("<== END of long string")
            } else {
                HttpLoggingInterceptor.Logger.DEFAULT.log(message)
            }
        }
    }
    
    init {
        IS_DEBUG = config.IS_DEBUG
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val contentLength = requestBody?.contentLength()
        // A request with no body, or one whose length is unknown (-1), gets full BODY logging.
        if (contentLength == null || contentLength < LENGTH_LIMITED) {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor.intercept(chain)
    }

    private companion object {
        private var IS_DEBUG = false
        private const val CHUNK_SIZE = 2_000
        private const val LENGTH_LIMITED = 20_000_000
    }
}
