package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.weldazo.ocm.error.R

/**
 * Generic error of an API call
 *
 * @property code                error code
 * @property errorResponse       content of the error response send by the server
 * @property throwable           cause of the error
 */
data class GenericApiServiceError(
    val code: Int? = null,
    val errorResponse: ErrorResponse? = null,
    val throwable: Throwable? = null,
) : Failure {
    /**
     * The message is the same for every code and error response; details stay in the properties.
     */
    override val errorMessageResource: Int
        get() = R.string.server_error
}
