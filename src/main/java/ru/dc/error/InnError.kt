/*
 * Failure singleton whose message resource is R.string.tax_id_error.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object InnError: Failure {
    override val errorMessageResource get() = R.string.tax_id_error
}
