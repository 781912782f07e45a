/*
 * Launches the camera app to write a photo to the given Uri, then reports the requested photo type
 * and whether capture succeeded. The type is kept in object-wide state, so createIntent must run
 * before parseResult, and a later launch overwrites it.
 */
package ru.dc.feature.registration.sixStep.contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType

object DsTakePictureContract : ActivityResultContract<DsTakePictureInput, DsTakePictureResult>() {

    // Remembered between createIntent and parseResult, since the camera result carries no photo type
    private var selectedPhotoType: SelectedPhotoType? = null

    override fun createIntent(context: Context, input: DsTakePictureInput) =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input.uri).also {
                selectedPhotoType = input.selectedPhotoType
            }

    /**
     * Returning null means every launch goes through the camera activity.
     */
    override fun getSynchronousResult(context: Context, input: DsTakePictureInput):
            SynchronousResult<DsTakePictureResult>? = null

    /**
     * Success comes only from the result code; the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        DsTakePictureResult(selectedPhotoType, resultCode == RESULT_OK)
}
