/*
 * Implementers get a generic unknown-error string resource unless they override
 * errorMessageResource.
 */
package com.ds.libs.refusedTrafficShowcase.error

import com.ds.libs.refusedTrafficShowcase.R

interface Failure {
    val errorMessageResource: Int
        get() = R.string.unknown_error_message
}
