package ru.dc.di

import android.content.Context
import arrow.core.getOrElse
import com.ds.libs.contour_switcher.model.BaseUrl
import com.ds.libs.snifferprotection.model.ProtectionUri
import com.ds.libs.snifferprotection.utils.SuspiciousNetworkInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.HttpClient
import io.ktor.client.call.save
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import ru.dc.common.constants.AUTH
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.common.util.KtorDsLogger
import ru.dc.common.util.NetworkManager
import ru.dc.common.util.createBaseUrl
import ru.dc.error.InvalidDataException

/**
 * The app's Ktor client for its own API (the base URL comes from the contour switcher) and the
 * wrapper every API call goes through.
 */
@Module
class SetUpNetworkModule {

    @Provides
    @Singleton
    fun provideDsKtor(
        baseUrl: BaseUrl,
        suspiciousNetworkInterceptor: SuspiciousNetworkInterceptor,
        userDataUseCase: UserDataUseCase
    ): HttpClient = HttpClient(OkHttp) {
        // Non-2xx answers are turned into exceptions by the validator below, so DSApiCallWrapper
        // gets ResponseException (or InvalidDataException for 422) to map into a Failure.
        expectSuccess = false

        install(Logging) {
            logger = KtorDsLogger()
            level = LogLevel.ALL
            sanitizeHeader { header -> header == AUTH }
            // Requests marked "Logging-Detailed: DISABLED" (files, pdf) are not logged.
            filter { request -> request.headers[LOGGING_DETAILED] != LOGGING_DISABLED }
        }

        install(ContentNegotiation) {
            json(
                Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
            )
        }

        install(createClientPlugin("DsAuthorization") {
            onRequest { request, _ ->
                val token = userDataUseCase.getToken().map { it.token }.getOrElse { "" }
                if (token.isNotEmpty() && !request.headers.contains(AUTH)) {
                    request.headers.append(AUTH, "$BEARER $token")
                }
            }
        })

        HttpResponseValidator {
            validateResponse { response ->
                val status = response.status
                if (status.value < SUCCESS_CODES_END) return@validateResponse
                // The call is saved first: DSApiCallWrapper reads this body after the request has ended.
                if (status == HttpStatusCode.UnprocessableEntity) throw InvalidDataException(response.call.save().response)
                val text = response.bodyAsText()
                throw when (status.value) {
                    in REDIRECT_CODES -> RedirectResponseException(response, text)
                    in CLIENT_ERROR_CODES -> ClientRequestException(response, text)
                    in SERVER_ERROR_CODES -> ServerResponseException(response, text)
                    else -> ResponseException(response, text)
                }
            }
        }

        defaultRequest {
            // The base path is folded into the host, as in DaDaTaKtor, so relative request paths
            // such as "config" resolve beneath it.
            url {
                protocol = Url(baseUrl.baseUrl).protocol
                host = baseUrl.createBaseUrl()
            }
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Accept, ContentType.Application.Json.toString())
        }

        engine {
            addInterceptor(suspiciousNetworkInterceptor)
            config {
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }
        }
    }

    @Provides
    @Singleton
    fun provideSuspiciousNetworkInterceptor(
        @ApplicationContext context: Context,
        baseUrl: BaseUrl
    ): SuspiciousNetworkInterceptor = SuspiciousNetworkInterceptor(
        debug = false,
        context = context,
        protectionUri = ProtectionUri(URI(baseUrl.baseUrl))
    )

    @Provides
    @Singleton
    fun providesNetworkManager(@ApplicationContext context: Context): NetworkManager =
        NetworkManager(context)

    @Provides
    @Singleton
    fun providesApiCallWrapper(
        networkManager: NetworkManager,
        context: DsResourceProviderContext,
        userDataUseCase: UserDataUseCase
    ): DSApiCallWrapper = DSApiCallWrapper(networkManager, context, userDataUseCase)

    private companion object {
        const val BEARER = "Bearer"
        const val LOGGING_DETAILED = "Logging-Detailed"
        const val LOGGING_DISABLED = "DISABLED"
        const val SUCCESS_CODES_END = 300
        val REDIRECT_CODES = 300..399
        val CLIENT_ERROR_CODES = 400..499
        val SERVER_ERROR_CODES = 500..599
    }
}
