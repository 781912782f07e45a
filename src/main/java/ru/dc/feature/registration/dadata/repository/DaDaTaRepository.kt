/*
 * Declares suspending lookups for suggestion hints. Seven address levels each take their own hint
 * request type but share one AddressHintsResponse result, while work organisation and passport
 * code each have their own request and response. Every call returns an Either whose left side
 * carries a Failure, so callers branch on the result instead of catching exceptions.
 */
package ru.dc.feature.registration.dadata.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.network.request.dadata.AddressAreaHints
import ru.dc.network.request.dadata.AddressCityHints
import ru.dc.network.request.dadata.AddressCityRegionHints
import ru.dc.network.request.dadata.AddressHomeHints
import ru.dc.network.request.dadata.AddressRegionHints
import ru.dc.network.request.dadata.AddressSettlementHints
import ru.dc.network.request.dadata.AddressStreetHints
import ru.dc.network.request.dadata.PassportCodeRequest
import ru.dc.network.request.dadata.WorkOrganisationRequest
import ru.dc.network.response.dadata.address.AddressHintsResponse
import ru.dc.network.response.dadata.passportCode.PassportCodeResponse
import ru.dc.network.response.dadata.workOrganisation.WorkOrganisationResponse

/**
 * DaDaTaRepositoryImpl implements this contract by forwarding each call to an injected API object.
 */
interface DaDaTaRepository {

    suspend fun daDataRegionSuggestionsApi(
            regionRequest: AddressRegionHints
    ): Either<Failure, AddressHintsResponse>

    suspend fun daDataAreaSuggestionsApi(
            areaRequest: AddressAreaHints
    ): Either<Failure, AddressHintsResponse>

    suspend fun daDataCitySuggestionsApi(
            cityRequest: AddressCityHints
    ): Either<Failure, AddressHintsResponse>

    /**
     * Unlike the region-only and city-only lookups, this takes an AddressCityRegionHints request,
     * though it returns the same response type.
     */
    suspend fun daDataCityRegionSuggestionsApi(
            cityRegionRequest: AddressCityRegionHints
    ): Either<Failure, AddressHintsResponse>

    suspend fun daDataStreetRegionSuggestionsApi(
            streetRequest: AddressStreetHints
    ): Either<Failure, AddressHintsResponse>

    suspend fun daDataSettlementsSuggestionsApi(
            settlementsRequest: AddressSettlementHints
    ): Either<Failure, AddressHintsResponse>

    suspend fun daDataHouseSuggestionsApi(
            houseRequest: AddressHomeHints
    ): Either<Failure, AddressHintsResponse>

    /**
     * The two non-address lookups return their own response types rather than
     * AddressHintsResponse.
     */
    suspend fun daDataWorkOrganisationSuggestionsApi(workOrganisationRequest: WorkOrganisationRequest) : Either<Failure, WorkOrganisationResponse>

    suspend fun daDataPassportCodeSuggestionsApi(passportCodeRequest: PassportCodeRequest) : Either<Failure, PassportCodeResponse>
}
