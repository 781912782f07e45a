/*
 * Holds one lazily built Ktor client on the OkHttp engine, shared by both suggestion request
 * classes. Its defaults set the base URL, the JSON Content-Type and Accept headers and the token
 * Authorization header, so callers pass only a relative path, a method and a body. JSON content
 * negotiation serializes request bodies and decodes replies.
 */
package ru.dc.network.api.dadata.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

object DaDaTaKtor {

    const val DADATA_URL = "https://suggestions.dadata.ru/suggestions/api/"

    private const val APP_JSON = "application/json"
    private const val DADATA_API_KEY = "YOUR_DADATA_API_KEY"
    private const val DADATA_TOKEN = "Token $DADATA_API_KEY"

    private const val CONTENT_TYPE = "Content-Type"
    private const val ACCEPT = "Accept"

    private const val AUTH_TOKEN = "Authorization"

    // One client for all suggestion calls, built on first use
    private val client by lazy { HttpClient(OkHttp) {

        install(Logging) {
            level = LogLevel.ALL
            // LogLevel.ALL would print every header, so the Authorization value is masked in the
            // logs.
            sanitizeHeader { header -> header == AUTH_TOKEN }
        }

        install(ContentNegotiation) {
            json(
                Json {
                    prettyPrint = true
                    isLenient = true
                    // Reply fields that the response models lack are skipped instead of making
                    // decoding fail.
                    ignoreUnknownKeys = true
                }
            )
        }

        defaultRequest {
            url {
                protocol = Url(DADATA_URL).protocol
                // The base path is folded into the host so relative request paths resolve under it
                host = (Url(DADATA_URL).host + Url(DADATA_URL).encodedPath).dropLast(1)
            }
            header(key = CONTENT_TYPE, value = APP_JSON)
            header(key = ACCEPT, value = APP_JSON)
            header(key = AUTH_TOKEN, value = DADATA_TOKEN)
        }

        engine {

            config {
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }
        }
    } }

    fun initDaDaTaClient() = client
}
