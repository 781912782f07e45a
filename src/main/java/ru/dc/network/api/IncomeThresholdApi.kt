/*
 * Reads an application's income threshold with a GET whose path embeds the ExtId value. It returns
 * an IncomeThresholdResponse or a Failure through safeApiCall.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ExtId
import ru.dc.network.response.IncomeThresholdResponse

class IncomeThresholdApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
) : KtorApiRequest<ExtId, IncomeThresholdResponse> {
    override suspend fun execute(request: ExtId): Either<Failure, IncomeThresholdResponse> =
        apiCallWrapper.safeApiCall {
            // request.value is interpolated directly into the path; for example, value 42 yields
            // application/42/income-threshold.
            httpClient.get("application/${request.value}/income-threshold").body()
        }
}
