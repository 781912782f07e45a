/*
 * Runs network calls and turns their outcome into an Either, mapping any thrown exception to an
 * app Failure. safeApiCall checks connectivity, runs the call on the given dispatcher and sends
 * any throwable to parseError, which picks a handler by exception type. HTTP errors go to
 * parseHttpError, which uses the status, the request URL and the decoded body.
 * InvalidDataException goes to errorInvalidDataException, which decodes the body and searches the
 * error messages for keywords. Some auth failures call userDataUseCase.logout before their Failure
 * is returned.
 */
package ru.dc.common.util

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.errors.network.NetworkError
import com.lanlatix.ocmbaseapp.errors.errors.network.ServerNotAvailable
import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

import java.io.IOException
import java.io.InterruptedIOException
import java.security.cert.CertPathValidatorException

import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.error.EmergencyBrake
import ru.dc.error.FailureDialogContent
import ru.dc.error.InnError
import ru.dc.error.InvalidDataException
import ru.dc.error.NeedRepeatAuthError
import ru.dc.error.UserNotFound
import ru.dc.network.response.ResponseError

class DSApiCallWrapper @Inject constructor(
    private val networkManager: NetworkManager,
    private val context: DsResourceProviderContext,
    private val userDataUseCase: UserDataUseCase,
) {

    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T,
    ): Either<Failure, T> = when {
        // With no network, NetworkError is returned and apiCall is never invoked.
        networkManager.isNetworkAvailable().not() -> Either.Left(NetworkError)
        else -> {
            withContext(dispatcher) {
                // Only the call itself is inside catch; parseError runs in the fold, outside it.
                Either.catch { apiCall() }
                    .fold({ parseError(it).left() }, { it.right() })
            }
        }
    }

    /**
     * Branches are tested top to bottom. InterruptedIOException is a subclass of IOException, so
     * it must stay above the IOException branch, or those errors would map to NetworkError instead
     * of ServerNotAvailable.
     */
    private suspend fun parseError(throwable: Throwable): Failure = when (throwable) {
        is SSLHandshakeException -> ServerNotAvailable
        is CertPathValidatorException -> ServerNotAvailable
        is SocketTimeoutException -> ServerNotAvailable
        is ConnectTimeoutException -> ServerNotAvailable
        is ResponseException -> parseHttpError(throwable)
        is InvalidDataException -> errorInvalidDataException(throwable)
        is InterruptedIOException -> ServerNotAvailable
        is IOException -> errorExecutionExecutionResult()
        else -> errorExecutionExecutionResult(throwable)
    }

    private suspend fun parseHttpError(httpException: ResponseException): Failure {
        val httpStatus = httpException.response.status
        val httpCode = httpStatus.value
        // The body is decoded before the URL checks. It is null when decoding fails, and then the
        // defaults below are used.
        val errorResponse = convertErrorBody(httpException)
        val url = httpException.response.request.url.toString()
        // The URL match is a substring test, so any URL that contains the path matches, whatever
        // its host or query.
        if (url.contains(AUTH_GET_PASSWORD) && httpStatus == HttpStatusCode.NotFound) {
            return UserNotFound
        }
        if (url.contains(AUTH_LOGIN) && httpStatus == HttpStatusCode.Unauthorized) {
            userDataUseCase.logout()
            return FailureDialogContent(
                errors = mapOf("" to ArrayList<String>().apply {
                    add(context.getString(R.string.auth_error_text))
                }),
                cause = httpException.cause,
            )
        }

        return when {
            // The range is inclusive, so 503 gives ServerNotAvailable, while 527 falls through to
            // the dialog branch.
            httpCode in SERVER_NOT_AVAILABLE -> ServerNotAvailable
            httpCode == EMERGENCY_BRAKE_CODE -> EmergencyBrake
            else -> FailureDialogContent(
                    message = errorResponse?.message ?: "",
                    errors = errorResponse?.errors ?: emptyMap(),
                    cause = httpException.cause,
                )
        }
    }

    /**
     * Used for plain IOException and returns the shared NetworkError object.
     */
    private fun errorExecutionExecutionResult(): NetworkError = NetworkError

    private suspend fun errorInvalidDataException(e: InvalidDataException): Failure {
        val errorResponse = try {
            // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
            // malformed JSON lands in the catch and yields a dialog with only the cause.
            Json.decodeFromString<ResponseError>(e.exceptionResponse.bodyAsText())
        } catch (exception: IllegalArgumentException) {
            return FailureDialogContent(cause = e.cause)
        }
        // Only status 422 gets the keyword checks. Auth is tested before INN, so a message that
        // matches both yields NeedRepeatAuthError.
        if (e.exceptionResponse.status == HttpStatusCode.UnprocessableEntity) {
            return when {
                isAuthError(errorResponse) -> {
                    userDataUseCase.logout()

                    NeedRepeatAuthError
                }
                isInnError(errorResponse) -> InnError
                else ->
                    FailureDialogContent(
                        errors = errorResponse.errors,
                        cause = e.cause
                    )
            }
        } else {
            return FailureDialogContent(
                errors = errorResponse.errors,
                cause = e.cause
            )
        }
    }

    private fun isAuthError(errorResponse: ResponseError): Boolean {
        // This is a case-insensitive substring search over every message in every list. For
        // example, "Invalid Token" lowercases to "invalid token", which contains "token".
        return errorResponse.errors.values.any {
            it.any { message ->
                val lowerCaseMessage = message.lowercase()
                lowerCaseMessage.contains(TOKEN_SEARCH_KEY) || lowerCaseMessage.contains(TOKEN_SEARCH_KEY_RU)
            }
        }
    }

    private fun isInnError(errorResponse: ResponseError): Boolean {
        return errorResponse.errors.values.any {
            it.any { message ->
                val lowerCaseMessage = message.lowercase()
                // The key has an uppercase letter, so it is lowercased to "taxid" to match the
                // lowercased message.
                lowerCaseMessage.contains(TAX_ID_SEARCH_KEY.lowercase()) ||
                    lowerCaseMessage.contains(TAX_ID_SEARCH_KEY_RU)
            }
        }
    }

    /**
     * Fallback for any other throwable; the throwable is kept as the dialog's cause.
     */
    private fun errorExecutionExecutionResult(throwable: Throwable): FailureDialogContent =
        FailureDialogContent(cause = throwable)

    private suspend fun convertErrorBody(throwable: ResponseException): ResponseError? = try {
        Json.decodeFromString(
            deserializer = ResponseError.serializer(),
            string = throwable.response.bodyAsText()
        )
    } catch (exception: Exception) {
        // Any decoding or reading failure yields null rather than an exception.
        null
    }

    companion object {
        private const val AUTH_GET_PASSWORD = "auth/get-password"
        private const val AUTH_LOGIN = "auth/login"
        private const val TAX_ID_SEARCH_KEY = "taxId"
        private const val TAX_ID_SEARCH_KEY_RU = "incorrect_checksum"
        private const val TOKEN_SEARCH_KEY = "token"
        private const val TOKEN_SEARCH_KEY_RU = "токен"

        // HTTP status the server uses to signal an emergency brake
        private const val EMERGENCY_BRAKE_CODE = 666

        /**
         * Inclusive range of HTTP codes treated as the server being unavailable.
         */
        private val SERVER_NOT_AVAILABLE = 500..526
    }
}
