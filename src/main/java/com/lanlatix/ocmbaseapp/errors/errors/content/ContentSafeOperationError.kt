package com.lanlatix.ocmbaseapp.errors.errors.content

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Error when something went wrong when executing a content safe operation
 */
class ContentSafeOperationError(val throwable: Throwable) : Failure
