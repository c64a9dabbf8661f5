/*
 * Describes one episode image's media type and pixel size. It is parceled as the enum name
 * followed by width and height, and the companion picks a viewer Quality from a screen width.
 */
package com.lorvarix.api.comics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.enums.Quality

/**
 * Size and media type of one content image of an episode.
 */
data class Image(
        @SerializedName("mediaType") val mediaType: MediaType = MediaType.IMAGE_JPEG,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0
) : Parcelable {

    /**
     * Must read in writeToParcel's order. MediaType.valueOf throws if the stored name is no longer
     * a constant.
     */
    constructor(source: Parcel) : this(
            MediaType.valueOf(source.readString()!!),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaType.name)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(source)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }

        /**
         * The highest quality whose unpurchased image width still fits the screen width.
         */
        @JvmStatic
        fun getQualityForDevice(widthPixels: Int): Quality = when {
            // Thresholds are checked from the widest down and the first match wins. For example,
            // 1080 gives HIGH, 800 gives STANDARD, 700 gives MEDIUM and 480 gives LOW.
            widthPixels >= 1080 -> Quality.HIGH
            widthPixels >= 720 -> Quality.STANDARD
            widthPixels >= 640 -> Quality.MEDIUM
            else -> Quality.LOW
        }
    }
}
