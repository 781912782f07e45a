/*
 * Carries a message string and an integer title across Android Parcel boundaries. writeToParcel
 * writes the message and then the title, and CREATOR reads them back in that same order.
 */
package com.lanlatix.ocmbaseapp.errors.ui

import android.os.Parcel
import android.os.Parcelable

data class MessageContent(val message: String, val title: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TAG = "MESSAGE_CONTENT"
        @JvmField
        val CREATOR: Parcelable.Creator<MessageContent> = object : Parcelable.Creator<MessageContent> {
            // Reads must follow the write order exactly. The non-null assertion throws if the
            // parcel holds a null string.
            override fun createFromParcel(parcel: Parcel): MessageContent {
                return MessageContent(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MessageContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
