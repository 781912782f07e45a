/*
 * Loads the guarantor income directory: execute sends one GET and returns the decoded
 * GuarantorIncomeItemResponse list inside the wrapper's Either.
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
import ru.dc.network.response.registration.GuarantorIncomeItemResponse

class GuarantorIncomeApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<ArrayList<GuarantorIncomeItemResponse>> {

    override suspend fun execute(): Either<Failure, ArrayList<GuarantorIncomeItemResponse>> =
        apiCallWrapper.safeApiCall {
            // Ktor throws inside the wrapped block if the body cannot be decoded into the list
            // type requested below.
            httpClient.get {
                url("directory/guarantor-income")
            }.body<ArrayList<GuarantorIncomeItemResponse>>()
        }
}
