/*
 * Holds a notice image's media type, size and relative path, and parcels them in that order.
 * toContentImage turns it into a ContentImage by joining the path onto a base URL.
 */
package com.lorvarix.api.comics.model.internal.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.comics.model.ContentImage

/**
 * A notice image shown before or after an episode's images, served from the content CDN under
 * path.
 */
data class NoticeContentImage(
        @SerializedName("mediaType") val mediaType: MediaType = MediaType.IMAGE_JPEG,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("path") val path: String = ""
) : Parcelable {

    /**
     * Reads in writeToParcel's order. A null path string becomes "".
     */
    constructor(source: Parcel) : this(
            MediaType.valueOf(source.readString()!!),
            source.readInt(),
            source.readInt(),
            source.readString() ?: ""
    )

    /**
     * The notice at its own size, under the given CDN base URL. It needs no signature.
     */
    fun toContentImage(baseUrl: String): ContentImage {
        // The path is trimmed and a single leading slash is dropped, because appendEncodedPath
        // adds its own separator. For example, " /n/1.jpg" is appended as "n/1.jpg", but "//n"
        // keeps one slash. The path is taken as already encoded and is not escaped again.
        val uri = Uri.parse(baseUrl).buildUpon()
                .appendEncodedPath(path.trim().removePrefix("/"))
                .build()
                .toString()
        // The ratio is float division, so 720 by 360 gives 2.0, and a height of 0 gives Infinity
        // or NaN instead of throwing. Width and height are passed in two positions each.
        return ContentImage(mediaType, width.toFloat() / height, width, height, uri, width, height, needSignature = false)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaType.name)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeContentImage> = object : Parcelable.Creator<NoticeContentImage> {
            override fun createFromParcel(source: Parcel): NoticeContentImage = NoticeContentImage(source)

            override fun newArray(size: Int): Array<NoticeContentImage?> = arrayOfNulls(size)
        }
    }
}
