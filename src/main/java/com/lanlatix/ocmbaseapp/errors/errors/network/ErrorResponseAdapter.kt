/*
 * Moshi adapter that post-processes an ErrorResponse already parsed by the delegate adapter,
 * replacing its loosely typed data with a CorrectData holder that keeps a JSON array apart from a
 * JSON object.
 */
package com.lanlatix.ocmbaseapp.errors.errors.network

import com.squareup.moshi.FromJson

class ErrorResponseAdapter {

    @FromJson
    fun fromJson(json: ErrorResponse): ErrorResponse {
        return ErrorResponse(
            checkType(json.data),
            json.time,
            json.message,
            json.isSuccess,
        )
    }

    /**
     * Any other value, including null, a string or a number, gives a CorrectData with both fields
     * null, so data is never null after fromJson.
     */
    private fun checkType(dataValue: Any?): CorrectData {
        if (dataValue is List<*>)
            return CorrectData(dataList = dataValue)
        if (dataValue is Map<*, *>)
            return CorrectData(dataMap = dataValue as Map<String, List<Any?>>)
        return CorrectData()
    }

    data class CorrectData(
        val dataMap: Map<String, List<Any?>>? = null,
        val dataList: List<Any?>? = null
    )
}
