package com.lanlatix.ocmbaseapp.errors.errors.network

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Failure when a unauthorized network call was made.
 */
class UnauthorizedAccessFailure : Failure
