/*
 * Runs remote API calls and turns their outcome into ExecutionResult values. It first checks
 * whether the network is available, then runs the call on a dispatcher, then maps any thrown error
 * to a Failure. safeApiCall is the entry point; parseError and parseHttpError sort exceptions into
 * kinds, and convertErrorBody decodes an HTTP error body with Moshi. Failures are logged through
 * the injected logger only when IS_DEBUG is true.
 */
package com.lanlatix.ocmbaseapp.util

import com.lanlatix.ocmbaseapp.errors.errors.network.ErrorResponse
import com.lanlatix.ocmbaseapp.errors.errors.network.ErrorResponseAdapter
import com.lanlatix.ocmbaseapp.errors.errors.network.GenericApiServiceError
import com.lanlatix.ocmbaseapp.errors.errors.network.NetworkError
import com.lanlatix.ocmbaseapp.errors.errors.network.ServerNotAvailable
import com.lanlatix.ocmbaseapp.errors.errors.network.UnauthorizedAccessFailure
import com.lanlatix.ocmbaseapp.errors.failure.ExecutionResult
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.lanlatix.ocmbaseapp.errors.failure.toFail
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class ApiCallWrapper(
    private val networkManager: NetworkManager,
    internal val config: BaseBuildConfig,
    internal val apiCallWrapperLogger: ApiCallWrapperLogger
) {
    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T
    ): ExecutionResult<Failure, T> {
        // This check runs on the caller's context before switching dispatchers. When offline, the
        // call never runs and NetworkError comes back at once.
        return if (!networkManager.isNetworkAvailable()) {
            ExecutionResult.Fail(NetworkError)
        } else {
            withContext(dispatcher) {
                try {
                    ExecutionResult.Success(apiCall.invoke())
                } catch (e: CancellationException) {
                    throw e
                } catch (throwable: Throwable) {
                    if (config.IS_DEBUG) {
                        val className = ApiCallWrapper::class.simpleName ?: ""
                        apiCallWrapperLogger.printLog(
                            tag = className,
                            message = throwable.stackTraceToString(),
                            throwable = throwable
                        )
                    }
                    parseError(throwable)
                }
            }
        }
    }

    /**
     * IOException is tested before HttpException, so every IOException maps to NetworkError.
     * HttpException gets status-based handling, and anything else becomes a GenericApiServiceError
     * carrying the throwable.
     */
    fun parseError(throwable: Throwable): ExecutionResult.Fail<Failure> = when (throwable) {
            is IOException -> throwable.errorExecutionExecutionResult()
            is HttpException -> parseHttpError(throwable)
            else -> throwable.errorExecutionExecutionResult()
        }

    private fun parseHttpError(throwable: HttpException): ExecutionResult.Fail<Failure> {
        val code = throwable.code()
        // This is null when there is no response, no error body, or the body fails to parse.
        val errorBody = throwable.convertErrorBody()
        // The server reports requests from unauthorized users with this message
        if (errorBody?.message == "только авторизованные пользователи")  return UnauthorizedAccessFailure().toFail()
        // Tested after the unauthorized-message check, so that message wins even with a 5xx code.
        // The range 500..526 is inclusive: a 503 yields ServerNotAvailable, while a 404 yields
        // GenericApiServiceError(404, parsed body).
        return if (code in SERVER_NOT_AVAILABLE) {
             ExecutionResult.Fail(ServerNotAvailable)
        } else {
            ExecutionResult.Fail(GenericApiServiceError(code,errorBody))
        }
    }

    private fun IOException.errorExecutionExecutionResult() = ExecutionResult.Fail(NetworkError)

    private fun Throwable.errorExecutionExecutionResult() = ExecutionResult.Fail(GenericApiServiceError(throwable = this))

    private fun HttpException.convertErrorBody():ErrorResponse? {
        return try {

            // A new Moshi instance with ErrorResponseAdapter is built on each call, and the body
            // source is read straight into ErrorResponse.
            response()?.errorBody()?.source()?.let {
                val moshiAdapter =
                    Moshi.Builder().add(ErrorResponseAdapter()).build()
                        .adapter(ErrorResponse::class.java)
                moshiAdapter.fromJson(it)
            }
        } catch (exception: Exception) {
            if (config.IS_DEBUG) {
                val className = ApiCallWrapper::class.simpleName ?: ""
                apiCallWrapperLogger.printLog(
                    tag = className,
                    message ="convertErrorBody",
                    throwable = exception
                )
            }
            // The parse exception is swallowed, so parseHttpError continues with a null body.
            null
        }
    }



    companion object {
        private val SERVER_NOT_AVAILABLE = 500..526
    }
}
