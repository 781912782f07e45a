/*
 * Turns one address-hints response into a list of strings for a chosen address level: region,
 * area, city, city-or-settlement, street, settlement or house. Each method delegates to an
 * extension helper and runs it inside Either.catch. An exception thrown by a helper becomes a Left
 * instead of propagating, and a success comes back as Right with the list. The class holds no
 * fields, so its methods can be called in any order on the same response.
 */
package ru.dc.feature.registration.dadata.maper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.DaDaTaAddressMapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.dadata.utils.getAreaList
import ru.dc.feature.registration.dadata.utils.getCityList
import ru.dc.feature.registration.dadata.utils.getCityOrSettlementRegionList
import ru.dc.feature.registration.dadata.utils.getHouseList
import ru.dc.feature.registration.dadata.utils.getRegionList
import ru.dc.feature.registration.dadata.utils.getSettlementsList
import ru.dc.feature.registration.dadata.utils.getStreetRegionList
import ru.dc.network.response.dadata.address.AddressHintsResponse

class DaDaTaAddressMapper @Inject constructor() : DaDaTaAddressMapperExt<AddressHintsResponse, List<String>> {

    /**
     * The caught throwable is kept inside SafeMapperError, so callers still have the cause; every
     * method below repeats this pattern.
     */
    override fun mapRegion(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getRegionList()
    }.mapLeft { SafeMapperError(it) }

    override fun mapArea(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getAreaList()
    }.mapLeft { SafeMapperError(it) }

    override fun mapCity(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getCityList()
    }.mapLeft { SafeMapperError(it) }

    /**
     * This is the only method that takes a flag, which it passes straight to the helper. It is
     * also the only one that drops null entries, so its result holds no nulls.
     */
    override fun mapCityRegion(target: AddressHintsResponse, isRegionSpecified: Boolean): Either<Failure, List<String>> = Either.catch {
        target.getCityOrSettlementRegionList(isRegionSpecified).filterNotNull()
    }.mapLeft { SafeMapperError(it) }

    override fun mapStreet(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getStreetRegionList()
    }.mapLeft { SafeMapperError(it) }

    override fun mapSettlements(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getSettlementsList()
    }.mapLeft { SafeMapperError(it) }

    override fun mapHouse(target: AddressHintsResponse): Either<Failure, List<String>> = Either.catch {
        target.getHouseList()
    }.mapLeft { SafeMapperError(it) }
}
