/*
 * Persists and reads back the sale type and a block date, reporting each read as an
 * ExecutionResult instead of throwing.
 */
package com.ds.libs.refusedTrafficShowcase.data

import com.ds.libs.refusedTrafficShowcase.error.ExecutionResult
import com.ds.libs.refusedTrafficShowcase.error.Failure

interface ShowCaseRepository {
    fun storeSaleType(saleType: Int?)
    fun getSaleType(): ExecutionResult<Failure, Int>
    fun storeBlockDate(date: String?)
    fun getBlockDate(): ExecutionResult<Failure, String>
}
