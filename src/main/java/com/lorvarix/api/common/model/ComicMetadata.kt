package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicMetadataGsonTypeAdapter

data class ComicMetadata(
    val copyright: String = "",
    val imageShuffle: Boolean = false,
    val fromEpub: Boolean = false
) : Parcelable {
    /**
     * Booleans come back from ints, nonzero meaning true; the !! throws if the parcel holds a null
     * string at this position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copyright)
        parcel.writeInt(if (imageShuffle) 1 else 0)
        parcel.writeInt(if (fromEpub) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Since T is reified, the cast is checked at the call site and fails there when T does not
         * match the adapter type.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = ComicMetadataGsonTypeAdapter(gson) as T

        @JvmField
        val CREATOR = object : Parcelable.Creator<ComicMetadata> {
            override fun createFromParcel(parcel: Parcel): ComicMetadata {
                return ComicMetadata(parcel)
            }

            override fun newArray(size: Int): Array<ComicMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
