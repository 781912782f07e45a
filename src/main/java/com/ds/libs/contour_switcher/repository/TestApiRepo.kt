package com.ds.libs.contour_switcher.repository

import arrow.core.Either
import com.ds.libs.contour_switcher.model.error.ResultOf
import retrofit2.Response

/**
 * Репо для выполнения http запросов для проверки доступности сервера
 * API
 */
interface TestApiRepo {

    /**
     * Left holds a failure, and Right holds the raw response.
     */
    suspend fun performTestApi(url: String): Either<ResultOf.Failure, ResultOf.Success<Response<Void>>>
}
