package ru.dc.common.mapper

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface DaDaTaAddressMapperExt<I, O : Any> {

    fun mapRegion(target: I): Either<Failure, O>

    fun mapArea(target: I): Either<Failure, O>

    fun mapCity(target: I): Either<Failure, O>

    fun mapStreet(target: I): Either<Failure, O>

    fun mapHouse(target: I): Either<Failure, O>

    /**
     * Only mapping here that also takes whether a region is specified.
     */
    fun mapCityRegion(target: I, isRegionSpecified: Boolean): Either<Failure, O>

    fun mapSettlements(target: I): Either<Failure, O>

}
