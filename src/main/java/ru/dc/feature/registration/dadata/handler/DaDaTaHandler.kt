/*
 * Drives step-by-step address autocomplete through the injected repository, going from region to
 * area, city or settlement, street and house. One shared DaDaTaAddressModel keeps the text typed
 * at each level and the FIAS id matched from that level's suggestions. Each later request sends
 * the stored parent id as its location filter, so the calls only narrow correctly when made in
 * that order. A Left failure from the repository is passed through unchanged, and a Right response
 * goes to a mapper that returns display values. The passport code and work organisation lookups
 * use no stored ids.
 */
package ru.dc.feature.registration.dadata.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.registration.dadata.maper.DaDaTaMappers
import ru.dc.feature.registration.dadata.model.DaDaTaAddressModel
import ru.dc.feature.registration.dadata.repository.DaDaTaRepository
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.network.request.dadata.AddressArea
import ru.dc.network.request.dadata.AddressAreaHints
import ru.dc.network.request.dadata.AddressCity
import ru.dc.network.request.dadata.AddressCityHints
import ru.dc.network.request.dadata.AddressCityRegion
import ru.dc.network.request.dadata.AddressCityRegionHints
import ru.dc.network.request.dadata.AddressHome
import ru.dc.network.request.dadata.AddressHomeHints
import ru.dc.network.request.dadata.AddressRegionHints
import ru.dc.network.request.dadata.AddressSettlement
import ru.dc.network.request.dadata.AddressSettlementHints
import ru.dc.network.request.dadata.AddressStreet
import ru.dc.network.request.dadata.AddressStreetHints
import ru.dc.network.request.dadata.PassportCodeRequest
import ru.dc.network.request.dadata.WorkOrganisationRequest
import ru.dc.network.response.dadata.address.AddressHintsResponse
import ru.dc.network.response.dadata.address.SuggestionResponseAddress

/**
 * A single instance keeps address state for as long as it lives, so every suggestion call depends
 * on what earlier calls stored in the model.
 */
class DaDaTaHandler @Inject constructor(private val daDaTaMappers: DaDaTaMappers,
                                        private val daDaTaRepository: DaDaTaRepository) {

    /**
     * Each suggestion method and each get…FiasId helper reads and overwrites this model. Ids found
     * here become the location filters for the next level's requests.
     */
    private val daDaTaAddressModel = DaDaTaAddressModel()

    suspend fun getDaDataRegionSuggestions(region: String): Either<Failure, List<String>> {

        // The typed text is stored before the request so that getRegionFiasId can compare
        // suggestions against it.
        daDaTaAddressModel.region = region

        val addressHintsResponse = daDaTaRepository.daDataRegionSuggestionsApi(
            AddressRegionHints(query = region)
        )

        // isRight() does not smart-cast, so the explicit cast is needed to reach the response
        // value.
        if (addressHintsResponse.isRight()) {
            getRegionFiasId((addressHintsResponse as Either.Right).value)
        }

        // The failure is re-wrapped as-is, and a success is mapped to the list of suggestion
        // strings.
        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapRegion(addressHintsResponse.value)
        }
    }

    suspend fun getDaDataAreaSuggestions(area: String): Either<Failure, List<String>> {

        daDaTaAddressModel.area = area

        // The location filter carries whatever regionFiasId is stored now, which may be an earlier
        // region's id or null if no region has matched yet.
        val addressHintsResponse = daDaTaRepository.daDataAreaSuggestionsApi(
            AddressAreaHints(
                query = area,
                locations = addRegionFiasIdToAddressAreaList()
            )
        )

        if (addressHintsResponse.isRight()) {
            // Besides capturing the area id, this also clears the city and settlement ids chosen
            // under an earlier area.
            getAreaFiasId((addressHintsResponse as Either.Right).value)
        }

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapArea(addressHintsResponse.value)
        }
    }

    suspend fun getDaDataCitySuggestions(city: String): Either<Failure, List<String>> {

        daDaTaAddressModel.city = city

        val addressHintsResponse = daDaTaRepository.daDataCitySuggestionsApi(
            AddressCityHints(
                query = city,
                locations = addAreaFiasIdToAddressCityList()
            )
        )

        if (addressHintsResponse.isRight()) {
            getCityFiasId((addressHintsResponse as Either.Right).value)
        }

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapCity(addressHintsResponse.value)
        }
    }

    /**
     * Used when a city is searched directly inside a region. The same text is stored as both city
     * and settlement, so either kind of suggestion can supply an id.
     */
    suspend fun getDaDataCityRegionSuggestions(city: String): Either<Failure, List<String>> {

        daDaTaAddressModel.city = city
        daDaTaAddressModel.settlements = city

        val addressHintsResponse = daDaTaRepository.daDataCityRegionSuggestionsApi(
            AddressCityRegionHints(
                query = city,
                locations = addRegionFiasIdToAddressCityRegionList()
            )
        )

        if (addressHintsResponse.isRight()) {
            // Order matters: getSettlementFiasId runs second, and when a settlement matches it
            // clears the cityFiasId that getCityFiasId may have just set.
            getCityFiasId((addressHintsResponse as Either.Right).value)
            getSettlementFiasId(addressHintsResponse.value)
        }

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapCityRegion(
                addressHintsResponse.value,
                daDaTaAddressModel.region.isNullOrEmpty()
            )
        }
    }

    suspend fun getDaDataSettlementsSuggestions(settlement: String): Either<Failure, List<String>> {

        daDaTaAddressModel.settlements = settlement

        // The query is read back from the model, so it equals the settlement argument just stored.
        val addressHintsResponse = daDaTaRepository.daDataSettlementsSuggestionsApi(
            AddressSettlementHints(
                query = daDaTaAddressModel.settlements,
                locations = addCityFiasIdToAddressSettlementList()
            )
        )

        if (addressHintsResponse.isRight()) {
            getSettlementFiasId((addressHintsResponse as Either.Right).value)
        }

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapSettlements(
                addressHintsResponse.value
            )
        }
    }

    suspend fun getDaDataStreetSuggestions(street: String): Either<Failure, List<String>> {

        daDaTaAddressModel.street = street

        // The street filter sends both city and settlement ids; the clearing done in the id
        // helpers usually leaves one of them empty.
        val addressHintsResponse = daDaTaRepository.daDataStreetRegionSuggestionsApi(
            AddressStreetHints(
                query = daDaTaAddressModel.street,
                locations = addCityFiasIdToAddressStreetList()
            )
        )

        if (addressHintsResponse.isRight()) {
            getStreetFiasId((addressHintsResponse as Either.Right).value)
        }

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapStreet(
                addressHintsResponse.value
            )
        }
    }

    /**
     * No id is captured here because no level below house is queried.
     */
    suspend fun getDaDataHouseSuggestions(house: String): Either<Failure, List<String>> {

        daDaTaAddressModel.house = house

        val addressHintsResponse = daDaTaRepository.daDataHouseSuggestionsApi(
            AddressHomeHints(
                query = daDaTaAddressModel.house,
                locations = addStreetFiasIdToAddressHomeList()
            )
        )

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaAddressMapper.mapHouse(
                addressHintsResponse.value
            )
        }
    }

    /**
     * Repeats the last house query, with the house text and street id from the model, and takes
     * the postal code of the first suggestion only.
     */
    suspend fun getDaDataPostalCodeSuggestions(): Either<Failure, String> {

        val addressHintsResponse = daDaTaRepository.daDataHouseSuggestionsApi(
            AddressHomeHints(
                query = daDaTaAddressModel.house,
                locations = addStreetFiasIdToAddressHomeList()
            )
        )

        return when (addressHintsResponse) {
            is Either.Left -> Either.Left(addressHintsResponse.value)
            is Either.Right -> Either.Right(
                addressHintsResponse.value.suggestions.firstOrNull()?.data?.postalCode.let {
                    // A null or empty postal code becomes the fixed literal "000000", so the Right
                    // value is never empty.
                    if (it.isNullOrEmpty()) {
                        "000000"
                    } else {
                        it
                    }
                })
        }
    }

    suspend fun getDaDataPassportCodeSuggestions(passportCode: String): Either<Failure, List<String>> {

        // The code is stored in the model, but the request below is built from the argument.
        daDaTaAddressModel.passportCode = passportCode

        val addressPassportCodeResponse = daDaTaRepository.daDataPassportCodeSuggestionsApi(
            PassportCodeRequest(passportCode)
        )

        return when (addressPassportCodeResponse) {
            is Either.Left -> Either.Left(addressPassportCodeResponse.value)
            is Either.Right -> daDaTaMappers.daDaTaPassportCodeMapper.map(
                addressPassportCodeResponse.value
            )
        }
    }

    suspend fun getDaDataWorkOrganisationSuggestions(workOrganisation: String): Either<Failure, List<WorkOrganisation>> {

        daDaTaAddressModel.workOrganisation = workOrganisation

        val daDataWorkOrganisationResponse =
            daDaTaRepository.daDataWorkOrganisationSuggestionsApi(
                WorkOrganisationRequest(
                    workOrganisation
                )
            )

        // Organisation results are mapped into WorkOrganisation objects, not strings.
        return when (daDataWorkOrganisationResponse) {
            is Either.Left -> Either.Left(daDataWorkOrganisationResponse.value)
            is Either.Right -> daDaTaMappers.daTaWorkOrganisationMapper.map(daDataWorkOrganisationResponse.value)
        }
    }

    /**
     * Matches by exact equality with regionWithType. The loop does not break, so if several
     * suggestions match, the last one's id wins. If none matches, the previous regionFiasId stays.
     */
    private fun getRegionFiasId(addressHintsResponse: AddressHintsResponse) {

        for (addressHint in addressHintsResponse.suggestions) {
            if (addressHint.data?.regionWithType == daDaTaAddressModel.region) {
                daDaTaAddressModel.regionFiasId = addressHint.data?.regionFiasId
            }
        }

        // A new region invalidates the city and settlement picked under the old one. Without this,
        // street requests would keep filtering by a stale id.
        daDaTaAddressModel.cityFiasId = ""
        daDaTaAddressModel.settlementsFiasId = ""
    }

    /**
     * Same exact-match, last-wins rule as for region, compared against areaWithType.
     */
    private fun getAreaFiasId(addressHintsResponse: AddressHintsResponse) {

        for (addressHint in addressHintsResponse.suggestions) {
            if (addressHint.data?.areaWithType == daDaTaAddressModel.area) {
                daDaTaAddressModel.areaFiasId = addressHint.data?.areaFiasId
            }
        }

        // A changed area likewise clears the lower city and settlement ids.
        daDaTaAddressModel.cityFiasId = ""
        daDaTaAddressModel.settlementsFiasId = ""
    }

    /**
     * Matches on cityWithType. On a match, the settlement id is cleared so that the street filter
     * uses only the city. With no match, both ids keep their old values.
     */
    private fun getCityFiasId(addressHintsResponse: AddressHintsResponse) {

        for (addressHint in addressHintsResponse.suggestions) {
            if (addressHint.data?.cityWithType == daDaTaAddressModel.city) {
                daDaTaAddressModel.cityFiasId = addressHint.data?.cityFiasId
                daDaTaAddressModel.settlementsFiasId = ""
            }
        }
    }

    private fun getSettlementFiasId(addressHintsResponse: AddressHintsResponse) {

        // Unlike the other helpers, this uses substring containment. For example, typed "village
        // Oakdale" contains data.settlement "Oakdale", which counts as a match.
        for (addressHint: SuggestionResponseAddress in addressHintsResponse.suggestions) {
            val data = addressHint.data
            if (data != null) {
                // settlements is a mutable property of another object and cannot be smart-cast, so
                // !! is used after the explicit null check.
                if (data.settlement != null && daDaTaAddressModel.settlements != null &&
                    daDaTaAddressModel.settlements!!.contains(data.settlement)
                ) {
                    daDaTaAddressModel.settlementsFiasId = data.settlementFiasId
                    // A settlement match clears the city id, so street requests are then narrowed
                    // by the settlement id alone.
                    daDaTaAddressModel.cityFiasId = ""
                }
            }
        }
    }

    private fun getStreetFiasId(addressHintsResponse: AddressHintsResponse) {

        for (addressHint in addressHintsResponse.suggestions) {
            // Exact match on streetWithType. The resulting id is the only filter that house and
            // postal code requests send.
            if (addressHint.data?.streetWithType == daDaTaAddressModel.street) {
                daDaTaAddressModel.streetFiasId = addressHint.data?.streetFiasId
            }
        }
    }

    /**
     * Each add…List helper wraps one snapshot of stored ids in a one-element list, which the
     * request types take as their locations. A null or empty id is still sent as is.
     */
    private fun addRegionFiasIdToAddressAreaList(): ArrayList<AddressArea> {
        val addressAreaList = ArrayList<AddressArea>()

        addressAreaList.add(
            AddressArea(
                regionFiasId = daDaTaAddressModel.regionFiasId
            )
        )

        return addressAreaList
    }

    private fun addRegionFiasIdToAddressCityRegionList(): ArrayList<AddressCityRegion> {
        val addressCityRegionList = ArrayList<AddressCityRegion>()

        addressCityRegionList.add(
            AddressCityRegion(
                regionFiasId = daDaTaAddressModel.regionFiasId
            )
        )

        return addressCityRegionList
    }

    private fun addAreaFiasIdToAddressCityList(): ArrayList<AddressCity> {
        val addressCityList = ArrayList<AddressCity>()

        addressCityList.add(
            AddressCity(
                areaFiasId = daDaTaAddressModel.areaFiasId
            )
        )

        return addressCityList
    }

    private fun addCityFiasIdToAddressSettlementList(): ArrayList<AddressSettlement> {
        val addressSettlementList = ArrayList<AddressSettlement>()

        addressSettlementList.add(
            AddressSettlement(
                cityFiasId = daDaTaAddressModel.cityFiasId
            )
        )

        return addressSettlementList
    }

    /**
     * The only filter that carries two ids, because a street can belong to either a city or a
     * settlement.
     */
    private fun addCityFiasIdToAddressStreetList(): ArrayList<AddressStreet> {
        val addressStreetList = ArrayList<AddressStreet>()

        addressStreetList.add(
            AddressStreet(
                cityFiasId = daDaTaAddressModel.cityFiasId,
                settlementFiasId = daDaTaAddressModel.settlementsFiasId
            )
        )

        return addressStreetList
    }

    /**
     * Shared by the house and postal code requests, so both use the same streetFiasId.
     */
    private fun addStreetFiasIdToAddressHomeList(): ArrayList<AddressHome> {
        val addressHomeList = ArrayList<AddressHome>()

        addressHomeList.add(
            AddressHome(
                streetFiasId = daDaTaAddressModel.streetFiasId
            )
        )

        return addressHomeList
    }
}
