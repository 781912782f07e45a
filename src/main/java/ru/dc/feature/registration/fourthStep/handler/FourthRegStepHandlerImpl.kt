/*
 * Turns plain arguments into network request objects, sends them through FourthRegStepRepository
 * and maps successful replies to ApplicationData. Each method returns a Left from the repository
 * unchanged, so failures reach the caller without mapping.
 */
package ru.dc.feature.registration.fourthStep.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper
import ru.dc.feature.registration.fourthStep.mapper.FourthRegStepMapper
import ru.dc.feature.registration.fourthStep.model.RegisterFourBody
import ru.dc.feature.registration.fourthStep.model.UtmData
import ru.dc.feature.registration.fourthStep.reposiroty.FourthRegStepRepository
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtIdRequest
import ru.dc.network.request.ExtId
import ru.dc.network.request.UtmBody
import ru.dc.network.request.UtmBodyRequest
import ru.dc.network.request.UtmExtIdBody
import ru.dc.network.request.registration.RegisterFourthRequest

class FourthRegStepHandlerImpl @Inject constructor(
    private val repository: FourthRegStepRepository,
    private val fourthRegStepMapper: FourthRegStepMapper,
    private val applicationMapper: ApplicationMapper
) : FourthRegStepHandler {

    override suspend fun sendCode(extId: String): Either<out Failure, ApplicationData> {
        val request = ExtIdRequest(extId)
        val response = repository.sendCode(request)
        // On success the mapper's own Either becomes the result, built from the application data
        // nested in the reply rather than the reply itself.
        return when (response) {
            is Either.Right -> applicationMapper.map(response.value.applicationData)
            is Either.Left -> response
        }
    }

    /**
     * Builds a request whose body carries the five UTM values under the same names they have in
     * UtmData.
     */
    override suspend fun sendUtm(
        extId: String,
        utm: UtmData
    ): Either<out Failure, ApplicationData> {
        // The application is identified by extId alone.
        val request = UtmBodyRequest(
            utmExtIdBody = UtmExtIdBody(ExtId(extId)),
            utmBody = UtmBody(
                utmSource = utm.utmSource,
                utmMedium = utm.utmMedium,
                utmCampaign = utm.utmCampaign,
                utmTerm = utm.utmTerm,
                utmContent = utm.utmContent
            )
        )
        val response = repository.sendUtm(request)
        return when (response) {
            is Either.Right -> applicationMapper.map(response.value.applicationData)
            is Either.Left -> response
        }
    }

    override suspend fun doRegisterFour(body: RegisterFourBody): Either<out Failure, ApplicationData> {
        // Copies the five RegisterFourBody fields one to one into the wire request, including both
        // consent flags.
        val request = RegisterFourthRequest(
            extId = body.extId,
            activateCode = body.activateCode,
            sendPreapprove = body.sendPreapprove,
            isConsentCH = body.isConsentCH,
            isConsentCHCA = body.isConsentCHCA
        )
        val response = repository.doRegisterFour(request)
        // Unlike sendCode and sendUtm, the whole response is handed to FourthRegStepMapper instead
        // of only its applicationData field, so changes to this reply's shape must be handled in
        // that mapper.
        return when (response) {
            is Either.Right -> fourthRegStepMapper.map(response.value)
            is Either.Left -> response
        }
    }
}
