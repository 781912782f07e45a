/*
 * Provides address, passport-code and employer suggestion lookups as suspend calls. Each one
 * passes its query string unchanged to the injected DaDaTaHandler and returns that handler's
 * Either as is. Nothing is mapped, cached or retried here, so any error reaches the caller as the
 * handler's Left Failure.
 */
package ru.dc.feature.registration.dadata.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.registration.dadata.handler.DaDaTaHandler
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation

class DaDaTaUseCase @Inject constructor(
    private val daDaTaHandler: DaDaTaHandler
) {
    suspend fun getRegion(region: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataRegionSuggestions(region)

    suspend fun getArea(area: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataAreaSuggestions(area)

    suspend fun getCity(city: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataCitySuggestions(city)

    suspend fun getSettlement(settlement: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataSettlementsSuggestions(settlement)

    /**
     * Takes a city string like getCity but calls a separate handler method, so the two can return
     * different lists for the same input.
     */
    suspend fun getCityRegion(city: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataCityRegionSuggestions(city)

    suspend fun getStreet(street: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataStreetSuggestions(street)

    suspend fun getHouse(house: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataHouseSuggestions(house)

    /**
     * Unlike the other lookups, this takes no argument and returns one String rather than a list.
     */
    suspend fun getPostalCode(): Either<Failure, String> = daDaTaHandler.getDaDataPostalCodeSuggestions()

    suspend fun getPassportCode(passportCode: String): Either<Failure, List<String>> = daDaTaHandler.getDaDataPassportCodeSuggestions(passportCode)

    suspend fun getWorkOrganisations(workOrganisation: String): Either<Failure, List<WorkOrganisation>> = daDaTaHandler.getDaDataWorkOrganisationSuggestions(workOrganisation)
}
