package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Error when server can't be reached
 */
object ServerNotAvailable : Failure
