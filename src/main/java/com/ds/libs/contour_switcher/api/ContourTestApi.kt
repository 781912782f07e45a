/*
 * Retrofit endpoint that GETs a caller-supplied URL with JSON headers and yields only the
 * Response, since the body type is Void.
 */
package com.ds.libs.contour_switcher.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ContourTestApi {

    @Headers(CONTENT_TYPE, APPLICATION_JSON)
    @GET
    suspend fun getTestApi(@Url url: String): Response<Void>

    companion object {
        const val CONTENT_TYPE = "Content-Type: application/json"
        const val APPLICATION_JSON = "Accept: application/json"
    }
}
