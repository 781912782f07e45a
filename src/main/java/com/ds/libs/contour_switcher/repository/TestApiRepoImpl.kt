/*
 * Makes the server availability check through ContourTestApi and wraps the outcome in an arrow
 * Either.
 */
package com.ds.libs.contour_switcher.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ds.libs.contour_switcher.api.ContourTestApi
import com.ds.libs.contour_switcher.model.error.ResultOf
import javax.inject.Inject
import retrofit2.Response

/**
 * Имплементация репо для выполнения http запросов для проверки доступности сервера
 * API
 */
internal class TestApiRepoImpl @Inject constructor(
    private val contourTestApi: ContourTestApi,
) : TestApiRepo {

    override suspend fun performTestApi(url: String): Either<ResultOf.Failure, ResultOf.Success<Response<Void>>> {
        return try {
            // Any returned Response counts as Success whatever its status code. Only thrown
            // exceptions, including coroutine cancellation, become a Left Failure carrying the
            // error's message.
            contourTestApi.getTestApi(url).right().map {
                ResultOf.Success(it)
            }
        } catch (error: Throwable) {
            ResultOf.Failure(
                message = error.message,
                throwable = error
            ).left()
        }
    }
}
