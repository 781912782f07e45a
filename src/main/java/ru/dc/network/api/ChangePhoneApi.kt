/*
 * Sends a phone-number change to the server by POSTing the given ChangePhoneRequest to
 * register/change-phone; DSApiCallWrapper turns the outcome into an Either of Failure or Unit.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ChangePhoneRequest

class ChangePhoneApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ChangePhoneRequest, Unit> {
    override suspend fun execute(request: ChangePhoneRequest): Either<Failure, Unit> {
        return apiCallWrapper.safeApiCall {
            httpClient.post("register/change-phone") {
                // The reply carries nothing the caller uses, so body<Unit>() only marks that the
                // call completed.
                setBody(request)
            }.body<Unit>()
        }
    }
}
