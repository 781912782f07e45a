/*
 * Carries the photo type and target Uri into the camera contract, with Parcelable written by hand.
 */
package ru.dc.feature.registration.sixStep.contract

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType

data class DsTakePictureInput(
    val selectedPhotoType: SelectedPhotoType,
    val uri: Uri?
) : Parcelable {

    /**
     * The type is written by enum name before the Uri, and createFromParcel reads them back in
     * that order, so renaming a constant breaks restoring saved inputs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedPhotoType.name)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DsTakePictureInput> {
        override fun createFromParcel(parcel: Parcel): DsTakePictureInput = DsTakePictureInput(
            SelectedPhotoType.valueOf(parcel.readString()!!),
            parcel.readParcelable<Uri>(DsTakePictureInput::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<DsTakePictureInput?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DsTakePictureInput> = Creator()
    }
}
