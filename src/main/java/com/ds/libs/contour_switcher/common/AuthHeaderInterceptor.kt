/*
 * Adds one configured header to every request passing through the OkHttp chain, and leaves
 * requests untouched when both the header name and value are empty.
 */
package com.ds.libs.contour_switcher.common

import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val contourSwitcherAuthHeader: ContourSwitcherAuthHeader) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authRequest = if (contourSwitcherAuthHeader.name.isEmpty() && contourSwitcherAuthHeader.value.isEmpty()) {
            chain.request()
        } else chain.request().newBuilder()
            .addHeader(contourSwitcherAuthHeader.name, contourSwitcherAuthHeader.value)
            .build()

        // Proceeding with the possibly rebuilt request means later interceptors and the server see
        // the added header.
        return chain.proceed(authRequest)
    }
}
