/*
 * Carries an image source with its width, height and optional extension, and moves it through
 * Android parcels: writeToParcel writes the four fields in a fixed order, and CREATOR hands the
 * parcel to the Parcel constructor, which reads them back in that same order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(val src: String,
                     private val width: Int,
                     private val height: Int,
                     private val ext: String? = null) : Parcelable {
    /**
     * A null source string read from the parcel becomes an empty string, so src stays non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt(), parcel.readInt(), parcel.readString())

    override fun writeToParcel(p: Parcel, flags: Int) {
        p?.run {
            writeString(src)
            writeInt(width)
            writeInt(height)
            writeString(ext)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageItem> {
            override fun createFromParcel(source: Parcel): ImageItem {
                return ImageItem(source)
            }

            override fun newArray(size: Int): Array<ImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
