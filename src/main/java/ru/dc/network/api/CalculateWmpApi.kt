/*
 * Sends a GET with no parameters to the calculate-wmp path and returns Either a Failure or the
 * decoded CalculateWmpResponse, implementing KtorApi rather than KtorApiRequest because it takes
 * no request object.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.response.calculator.CalculateWmpResponse

class CalculateWmpApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
) : KtorApi<CalculateWmpResponse> {

    override suspend fun execute(): Either<Failure, CalculateWmpResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.get("calculate-wmp").body()
        }
    }

}
