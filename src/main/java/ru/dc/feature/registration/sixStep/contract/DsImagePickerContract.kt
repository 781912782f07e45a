package ru.dc.feature.registration.sixStep.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Opens the system photo picker for one image. The input is the SelectedPhotoType name, returned
 * with the picked uri; a cancelled pick gives null. As an object, all launches share one
 * selectedPhotoType, and the latest createIntent call decides it.
 */
object DsImagePickerContract : ActivityResultContract<String, DsPickVisualMediaResult?>() {

    private val pickVisualMedia = ActivityResultContracts.PickVisualMedia()

    // Remembered between createIntent and parseResult, since the picker result carries no photo type
    private var selectedPhotoType: String? = null

    override fun createIntent(context: Context, input: String): Intent =
        pickVisualMedia.createIntent(
            context,
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        ).also {
            selectedPhotoType = input
        }

    override fun parseResult(resultCode: Int, intent: Intent?): DsPickVisualMediaResult? =
        pickVisualMedia.parseResult(resultCode, intent)?.let { uri ->
            DsPickVisualMediaResult(selectedPhotoType, uri)
        }
}
