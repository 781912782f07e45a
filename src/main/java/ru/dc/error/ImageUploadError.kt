/*
 * Failure singleton whose message resource is R.string.image_upload_error.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object ImageUploadError : Failure {
    override val errorMessageResource get() = R.string.image_upload_error
}
