/*
 * The base type of every error result; its message resource defaults to unknown_error_message.
 */
package com.lanlatix.ocmbaseapp.errors.failure

import com.weldazo.ocm.error.R

interface Failure {
    val errorMessageResource: Int
        get() = R.string.unknown_error_message
}
