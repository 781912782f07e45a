/*
 * Data object Failure whose message resource is R.string.correction_fields_validation_error.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

data object CorrectionFieldsValidationError : Failure {
    override val errorMessageResource: Int get() = R.string.correction_fields_validation_error
}
