/*
 * Maps each repository call onto LocalPrefsSaver under one fixed key per value, so passing null to
 * a store method keeps the previous value.
 */
package com.ds.libs.refusedTrafficShowcase.data

import com.ds.libs.refusedTrafficShowcase.error.ExecutionResult
import com.ds.libs.refusedTrafficShowcase.error.Failure

import javax.inject.Inject

internal class ShowCaseRepositoryImpl @Inject constructor(
    private val localPrefsSaver: LocalPrefsSaver
) : ShowCaseRepository {
    companion object {
        private const val SALE_TYPE_KEY = "SALE_TYPE_KEY"
        private const val REJECTION_LAST_DATE_KEY = "REJECTION_LAST_DATE_KEY"
    }

    override fun storeSaleType(saleType: Int?) {
        localPrefsSaver.saveInt(SALE_TYPE_KEY, saleType)
    }

    /**
     * No default is passed, so a sale type that was never stored reads as Success(-1) rather than
     * as a failure.
     */
    override fun getSaleType(): ExecutionResult<Failure, Int> {
        return localPrefsSaver.getValue(SALE_TYPE_KEY, Int::class)
    }

    override fun storeBlockDate(date: String?) {
        localPrefsSaver.saveString(REJECTION_LAST_DATE_KEY, date)
    }

    override fun getBlockDate(): ExecutionResult<Failure, String> {
        return localPrefsSaver.getValue(REJECTION_LAST_DATE_KEY, String::class)
    }
}
