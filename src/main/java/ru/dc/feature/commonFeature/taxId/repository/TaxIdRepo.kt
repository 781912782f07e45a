package ru.dc.feature.commonFeature.taxId.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel

interface TaxIdRepo {
    /**
     * Errors arrive as Left; a Right may still hold an empty taxId.
     */
    suspend fun getTaxId(extId: String): Either<Failure, TaxIdModel>
}
