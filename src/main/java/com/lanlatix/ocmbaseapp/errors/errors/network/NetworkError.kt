package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.weldazo.ocm.error.R

/**
 * Error when something went wrong with the connection with the internet
 */
object NetworkError : Failure {
    /**
     * Connectivity failures always map to this one fixed message.
     */
    override val errorMessageResource = R.string.network_unavailable
}
