package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * An error with the server.
 */
object ServerError : Failure
