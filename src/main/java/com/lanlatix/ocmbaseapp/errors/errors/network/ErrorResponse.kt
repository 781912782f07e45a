/*
 * Moshi model of the error body the server returns; it implements Failure, so a parsed body can be
 * passed on as a failure, and any missing field defaults to null.
 */
package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    // May hold a list or a map, see ErrorResponseAdapter
    @Json(name = "data")
    val data: Any? = null,
    @Json(name = "time")
    val time: Int? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null,
) : Failure
