/*
 * Describes one comic image and builds its download address. content() picks a scaled width from a
 * quality and purchase table, derives the scaled height and aspect ratio from the source size, and
 * assembles a versioned path with query parameters. isResizeRequired compares the scaled size
 * against a texture limit. The Parcel constructor and writeToParcel carry all nine fields in one
 * fixed order.
 */
package com.lorvarix.api.comics.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.enums.Quality

data class ContentImage(
        val mediaType: MediaType,
        val aspectRatio: Float,
        val scaledWidth: Int,
        val scaledHeight: Int,
        val uri: String,
        val width: Int,
        val height: Int,
        val lastUpdateTime: Long = -1L,
        val needSignature: Boolean = true
) : Parcelable {


    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string throws at the !!,
     * an unknown MediaType name makes valueOf throw, and needSignature travels as an int where any
     * nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
            MediaType.valueOf(parcel.readString()!!),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() != 0
    )

    fun isResizeRequired(maxTextureSize: Int): Boolean {
        // Only the longer scaled side counts, and a side equal to the limit passes. A 1080 by 1620
        // image gives false against 2048 and true against 1024.
        return Math.max(scaledWidth, scaledHeight) > maxTextureSize
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaType.name)
        out.writeFloat(aspectRatio)
        out.writeInt(scaledWidth)
        out.writeInt(scaledHeight)
        out.writeString(uri)
        out.writeInt(width)
        out.writeInt(height)
        out.writeLong(lastUpdateTime)
        out.writeInt(if (needSignature) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_PAGE = "pages"
        const val TYPE_SCROLL = "scrolls"

        @JvmField
        val CREATOR: Parcelable.Creator<ContentImage> = object : Parcelable.Creator<ContentImage> {
            override fun createFromParcel(parcel: Parcel): ContentImage {
                return ContentImage(parcel)
            }

            override fun newArray(size: Int): Array<ContentImage?> {
                return arrayOfNulls(size)
            }
        }

        private fun calculateScaledWidth(quality: Quality, purchased: Boolean): Int {
            return when (quality) {
                // A purchased image gets the next width step up: LOW gives 640 instead of 480, and
                // so on up to HIGH with 1280 instead of 1080.
                Quality.LOW -> if (purchased) 640 else 480
                Quality.MEDIUM -> if (purchased) 720 else 640
                Quality.STANDARD -> if (purchased) 1080 else 720
                Quality.HIGH -> if (purchased) 1280 else 1080
            }
        }

        @JvmStatic
        fun content(contentType: String, baseUrl: String, comicId: Long, episodeId: String, @IntRange(from = 1) index: Int, mediaType: MediaType, width: Int, height: Int, purchased: Boolean, quality: Quality, lastUpdateTime: Long): ContentImage {
            val scaledWidth = calculateScaledWidth(quality, purchased)
            // Integer math keeps the source ratio but truncates. STANDARD with purchased gives
            // 1080, and an 800 by 1200 source then yields 1080*1200/800 = 1620. A zero width
            // throws ArithmeticException.
            val scaledHeight = scaledWidth * height / width
            val builder = Uri.parse(baseUrl).buildUpon()
                    .appendPath("v2")
                    .appendPath("comics")
                    .appendPath(comicId.toString())
                    .appendPath("episodes")
                    .appendPath(episodeId)
                    .appendPath("contents")
                    .appendPath(contentType)
                    .appendPath("$index.webp")
                    .appendQueryParameter("purchased", purchased.toString())
                    .appendQueryParameter("q", quality.value.toString())
            // Only zero leaves out the parameter, so any other value, negative ones included, is
            // sent as updated.
            if (0L != lastUpdateTime) {
                builder.appendQueryParameter("updated", lastUpdateTime.toString())
            }
            val uri = builder.build().toString()
            // needSignature keeps its default of true for every image built here.
            return ContentImage(mediaType, width.toFloat() / height, scaledWidth, scaledHeight, uri, width, height, lastUpdateTime)
        }
    }

}
