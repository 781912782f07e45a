/*
 * Failure singleton whose message resource is R.string.loading_error_text.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object PdfLoadingError : Failure {
    override val errorMessageResource get() = R.string.loading_error_text
}
