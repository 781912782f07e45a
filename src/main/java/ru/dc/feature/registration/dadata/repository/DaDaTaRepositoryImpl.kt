/*
 * Implements the suggestion repository purely by delegation. Each method passes its request
 * unchanged to a single execute call and returns that Either as it is, with no mapping, caching or
 * retry. The seven address lookups go through named sub-APIs exposed as properties of
 * DaDaTaAddressApi, while the passport code and work organisation lookups call execute directly on
 * their own APIs. The class keeps no mutable state of its own, so its methods do not depend on any
 * call order.
 */
package ru.dc.feature.registration.dadata.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.network.api.dadata.address.DaDaTaAddressApi
import ru.dc.network.api.dadata.passportCode.DaDaTaPassportCodeApi
import ru.dc.network.api.dadata.workOrganisation.DaDaTaWorkOrganisationApi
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
 * All three APIs arrive through constructor injection, and the class creates none of them itself.
 */
class DaDaTaRepositoryImpl @Inject constructor(
        private val daDaTaAddressApi: DaDaTaAddressApi,
        private val daDaTaPassportCodeApi: DaDaTaPassportCodeApi,
        private val daDaTaWorkOrganisationApi: DaDaTaWorkOrganisationApi

) : DaDaTaRepository {

    override suspend fun daDataRegionSuggestionsApi(
            regionRequest: AddressRegionHints
    ): Either<Failure, AddressHintsResponse> {

        // Failures from the API stay in the left side of the Either and are not logged or
        // translated here.
        return daDaTaAddressApi.daTaRegionSuggestionsApi
                .execute(regionRequest)
    }

    override suspend fun daDataAreaSuggestionsApi(
            areaRequest: AddressAreaHints
    ): Either<Failure, AddressHintsResponse> {

        return daDaTaAddressApi.daDaTaAreaSuggestionsApi
                .execute(areaRequest)
    }

    override suspend fun daDataCitySuggestionsApi(
            cityRequest: AddressCityHints
    ): Either<Failure, AddressHintsResponse> {

        return daDaTaAddressApi.daDaTaCitySuggestionsApi
                .execute(cityRequest)
    }

    override suspend fun daDataCityRegionSuggestionsApi(
            cityRegionRequest: AddressCityRegionHints
    ): Either<Failure, AddressHintsResponse> {

        return daDaTaAddressApi.daDaTaCityRegionSuggestionsApi
                .execute(cityRegionRequest)
    }

    override suspend fun daDataStreetRegionSuggestionsApi(
            streetRequest: AddressStreetHints
    ): Either<Failure, AddressHintsResponse> {

        // The request goes to the street sub-API, and no separate region lookup takes place here.
        return daDaTaAddressApi.daDaTaStreetSuggestionsApi
                .execute(streetRequest)
    }

    override suspend fun daDataSettlementsSuggestionsApi(
            settlementsRequest: AddressSettlementHints): Either<Failure, AddressHintsResponse> {

        return daDaTaAddressApi.daDaTaSettlementsSuggestionsApi
                .execute(settlementsRequest)
    }

    override suspend fun daDataHouseSuggestionsApi(
            houseRequest: AddressHomeHints
    ): Either<Failure, AddressHintsResponse> {

        // House hints use the daTaHouseSuggestionsApi property of the address API, the last of the
        // seven address sub-APIs routed here.
        return daDaTaAddressApi.daTaHouseSuggestionsApi
                .execute(houseRequest)
    }

    override suspend fun daDataPassportCodeSuggestionsApi(passportCodeRequest: PassportCodeRequest): Either<Failure, PassportCodeResponse>  {
        // The passport code and work organisation APIs are themselves the executable objects, so
        // no sub-API property is picked.
        return daDaTaPassportCodeApi.execute(passportCodeRequest)
    }

    override suspend fun daDataWorkOrganisationSuggestionsApi(workOrganisationRequest: WorkOrganisationRequest): Either<Failure, WorkOrganisationResponse> {
        return daDaTaWorkOrganisationApi.execute(workOrganisationRequest)
    }
}
