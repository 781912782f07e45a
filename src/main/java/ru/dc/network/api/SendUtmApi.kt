/*
 * Posts one application's UTM data and returns the server's ApplicationResponse, wrapped as an
 * Either by the wrapper's safeApiCall.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.UtmBodyRequest
import ru.dc.network.response.application.ApplicationResponse

/**
 * Обновление заявки актуальными данными
 */
class SendUtmApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<UtmBodyRequest, ApplicationResponse> {

    override suspend fun execute(request: UtmBodyRequest): Either<Failure, ApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            // The id is read as utmExtIdBody.extId?.extId; if either extId is null, Kotlin
            // interpolates it as the text null in the path. Only utmBody becomes the POST body.
            httpClient.request("application/${request.utmExtIdBody.extId?.extId}/utm") {
                setBody(request.utmBody)
                method = HttpMethod.Post
            }.body()
        }
    }
}
