/*
 * Sits between a local repository and a network data source for the showcase. Sale type and block
 * date are written through the repository. Showcase data is fetched over the network inside
 * apiSafeWrapper, which returns an ExecutionResult of Failure or RefusedShowcaseArray. The stored
 * block date is read back, converted from the server pattern to a localized display pattern, or
 * replaced by a placeholder.
 */
package com.ds.libs.refusedTrafficShowcase.data

import com.ds.libs.refusedTrafficShowcase.apiSafeWrapper
import com.ds.libs.refusedTrafficShowcase.error.ExecutionResult
import com.ds.libs.refusedTrafficShowcase.error.Failure
import com.ds.libs.refusedTrafficShowcase.error.takeSuccessOrNull
import com.ds.libs.refusedTrafficShowcase.error.toSuccessResult
import com.ds.libs.refusedTrafficShowcase.model.AuthSettings
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.ds.libs.refusedTrafficShowcase.model.SaleQuery
import com.ds.libs.refusedTrafficShowcase.model.SaleType
import com.ds.libs.refusedTrafficShowcase.model.ShowCaseUrl

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ShowCaseUseCase @Inject constructor(
    private val repository: ShowCaseRepository,
    private val showCaseNetworkDataSource: ShowCaseNetworkDataSource
) {
    companion object {
        /**
         * Display pattern of two-digit day, full month name and four-digit year; parseBlockDate
         * sets the device default locale, which decides the language of the month name.
         */
        const val SHOW_CASE_DATE_PATTERN = "dd MMMM yyyy"
        /**
         * The stored block date must be in this form for parsing to succeed.
         */
        const val SHOW_CASE_SERVER_DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * Only the type value of the SaleType is persisted, not the object itself.
     */
    fun storeSaleType(saleType: SaleType) =
        repository.storeSaleType(saleType.type)

    fun storeBlockDate(date: String?) = repository.storeBlockDate(date)


    suspend fun getShowCaseData(
        pAdapter: RefusedShowcaseArrayAdapter,
        showCaseUrl: ShowCaseUrl,
        saleQuery: SaleQuery,
        authSettings: AuthSettings
    ): ExecutionResult<Failure, RefusedShowcaseArray> = apiSafeWrapper {
        showCaseNetworkDataSource.getShowCaseData(
            pAdapter,
            showCaseUrl,
            saleQuery,
            authSettings
        )
    }

    // Falls back to a placeholder date when nothing is stored
    fun getBlockDate(): ExecutionResult<Failure, String> =
        repository.getBlockDate().takeSuccessOrNull()?.success
            ?.let { try { parseBlockDate(it) } catch (e: IllegalArgumentException) { null } }
            ?.toSuccessResult()
            ?: "xx.xx.xxxx".toSuccessResult()

    /**
     * Throws IllegalArgumentException when the string doesn't match SHOW_CASE_SERVER_DATE_PATTERN;
     * getBlockDate catches that and returns the placeholder.
     */
    private fun parseBlockDate(date: String): String {
        val outputDate =
            DateTime.parse(date, DateTimeFormat.forPattern(SHOW_CASE_SERVER_DATE_PATTERN))
        val outputFormatter =
            DateTimeFormat.forPattern(SHOW_CASE_DATE_PATTERN)
                .withLocale(Locale.getDefault())
        return outputDate.toString(outputFormatter)
    }
}
