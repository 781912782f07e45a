package ru.dc.common.mapper

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface MapperExt<I, O : Any> {

    /**
     * A failure comes back as Left rather than as a nullable result.
     */
    fun map(target: I): Either<Failure, O>

}
