/*
 * Loads the guarantor residence directory: execute sends one GET and returns the decoded
 * GuarantorResidenceItemResponse list inside the Either produced by the injected wrapper.
 */
package ru.dc.network.api.registration

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApi
import ru.dc.network.response.registration.GuarantorResidenceItemResponse

/**
 * Holds no state beyond its two injected dependencies, so each execute call performs a separate
 * request.
 */
class GuarantorResidenceApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<ArrayList<GuarantorResidenceItemResponse>> {

    override suspend fun execute(): Either<Failure, ArrayList<GuarantorResidenceItemResponse>> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                url("directory/guarantor-residence")
            }.body<ArrayList<GuarantorResidenceItemResponse>>()
        }
}
