/*
 * A single shared Failure for validation problems that shows the validation_error string instead
 * of the default.
 */
package com.lanlatix.ocmbaseapp.errors.errors.validation

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.weldazo.ocm.error.R

object ValidationError : Failure {
    override val errorMessageResource: Int
        get() = R.string.validation_error
}
