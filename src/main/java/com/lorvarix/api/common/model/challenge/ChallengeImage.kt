/*
 * Models a single challenge image and carries it across Android Parcels and Gson JSON. Parceling
 * writes and reads all six fields in one fixed order, so both sides must change together. The Gson
 * adapter reads only url, width and height. It then derives a scaled size whose width is fixed at
 * DEFAULT_SIZE, plus the aspect ratio. Writing emits all six fields.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import java.io.IOException

/**
 * Represents a web toon image.
 */
data class ChallengeImage(
        val url: String,
        val width: Int,
        val height: Int,
        val scaledWidth: Int,
        val scaledHeight: Int,
        val aspectRatio: Float) : Parcelable {

    companion object {

        /**
         * Android uses this creator to rebuild instances through the Parcel constructor.
         */
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ChallengeImage> = object : Parcelable.Creator<ChallengeImage> {
            override fun createFromParcel(source: Parcel) = ChallengeImage(source)
            override fun newArray(size: Int) = arrayOfNulls<ChallengeImage>(size)
        }

        /**
         * the default size of image.
         */
        const val DEFAULT_SIZE = 1280

        /**
         * @return the default ChallengeImage
         */
        fun getInstance() = ChallengeImage("", 0, 0, 0, 0, 0f)

        /**
         * The cast is unchecked, so T must be a type that GsonTypeAdapter can be assigned to, or
         * the call throws ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson) = GsonTypeAdapter(gson) as T

    }

    /**
     * Reads fields in the same order writeToParcel writes them; a null url becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat())

    /**
     * @param maxTextureSize
     * @return true if this image size is larger than the given maxTextureSize.
     */
    fun isResizeRequired(maxTextureSize: Int) = Math.max(scaledWidth, scaledHeight) > maxTextureSize

    override fun describeContents() = 0

    /**
     * Order is url, width, height, scaledWidth, scaledHeight, aspectRatio, matching the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(url)
        dest?.writeInt(width)
        dest?.writeInt(height)
        dest?.writeInt(scaledWidth)
        dest?.writeInt(scaledHeight)
        dest?.writeFloat(aspectRatio)
    }

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeImage>(gson) {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChallengeImage? {
            // A JSON null yields a null image rather than the default instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // These defaults are kept when a field is absent or null in the JSON.
            var url = ""
            var width = 0
            var height = 0
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()

                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                // Other names are skipped, including aspectRatio and the scaled sizes that write
                // emits, so read always recomputes those values.
                when (name) {
                    "url" -> url = stringAdapter.read(reader)
                    "width" -> width = intAdapter.read(reader)
                    "height" -> height = intAdapter.read(reader)

                    else -> reader.skipValue()
                }
            }

            // Scales height so the width becomes DEFAULT_SIZE, with integer division. For example,
            // 800x2400 gives 2400 * 1280 / 800 = 3840. A zero width gives 0. height * 1280 must
            // also fit in an Int.
            val scaledHeight = if (width != 0) height * DEFAULT_SIZE / width else 0

            with(reader.endObject()) {
                // aspectRatio is width over height, so 800x2400 gives about 0.333; a zero height
                // gives Infinity, or NaN when width is also zero.
                return ChallengeImage(
                        url = url,
                        width = width,
                        height = height,
                        scaledWidth = DEFAULT_SIZE,
                        scaledHeight = scaledHeight,
                        aspectRatio = width.toFloat() / height.toFloat())
            }
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeImage?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // Emits the stored aspectRatio and scaled sizes too, though read derives them again
            // from width and height.
            out.beginObject()
            out.name("url")
            stringAdapter.write(out, value.url)
            out.name("width")
            intAdapter.write(out, value.width)
            out.name("height")
            intAdapter.write(out, value.height)
            out.name("aspectRatio")
            floatAdapter.write(out, value.aspectRatio)
            out.name("scaledWidth")
            intAdapter.write(out, value.scaledWidth)
            out.name("scaledHeight")
            intAdapter.write(out, value.scaledHeight)
            out.endObject()
        }
    }

}
