/*
 * Data-class Failure that pairs a SelectedPhotoType with a message string; equality and hashing
 * use both fields.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType

data class PhotoValidationFailure(
    val selectedPhotoType: SelectedPhotoType,
    val message: String
) : Failure
