/*
 * Fetches the showcase list over HTTP and parses it with Moshi, using the
 * RefusedShowcaseArrayAdapter the caller passes in. The call is synchronous and blocks the calling
 * thread, and every failure surfaces as an exception rather than as a result value.
 */
package com.ds.libs.refusedTrafficShowcase.data

import android.accounts.NetworkErrorException

import com.ds.libs.refusedTrafficShowcase.model.AuthSettings
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.ds.libs.refusedTrafficShowcase.model.SaleQuery
import com.ds.libs.refusedTrafficShowcase.model.ShowCaseUrl
import com.squareup.moshi.Moshi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class ShowCaseNetworkDataSource(private val client: OkHttpClient) {

    fun getShowCaseData(
        pAdapter: RefusedShowcaseArrayAdapter,
        showCaseUrl: ShowCaseUrl,
        saleQuery: SaleQuery,
        authSettings: AuthSettings,
    ): RefusedShowcaseArray {

        val moshi = Moshi.Builder()
            .add(pAdapter)
            .build()
        val adapter = moshi.adapter(RefusedShowcaseArray::class.java)

        // The sale query parameter is appended to the configured URL; a URL that won't parse
        // leaves urlBuilder null and leads to the NetworkErrorException below.
        val httpUrl = showCaseUrl.url.toHttpUrlOrNull()
        val urlBuilder = httpUrl
            ?.newBuilder()
            ?.addQueryParameter(saleQuery.queryName, saleQuery.queryValue)
        val request = Request.Builder().apply {
            // The auth header is sent only when both its name and its key are non-empty.
            if (authSettings.header.isNotEmpty() && authSettings.key.isNotEmpty()) addHeader(
                authSettings.header,
                authSettings.key
            )
            url(urlBuilder?.build() ?: throw NetworkErrorException("Http url parse error! $urlBuilder"))
        }.build()

        // use closes the response even when parsing throws; a missing body and a JSON null both
        // end in NetworkErrorException.
        client.newCall(request).execute().use { response ->
            return adapter.fromJson(
                response.body?.source() ?: throw NetworkErrorException("Empty body source")
            ) ?: throw NetworkErrorException("Empty body source")
        }
    }
}
