/*
 * Carries a comic's five display texts and parcels them as five strings in declaration order.
 */
package com.lorvarix.api.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The texts shown for a comic.
 */
data class ComicDisplayInfoV2(
        @SerializedName("title") val title: String,
        @SerializedName("schedule") val schedule: String,
        @SerializedName("synopsis") val synopsis: String,
        @SerializedName("editorComment") val editorComment: String,
        @SerializedName("notice") val notice: String
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. Any null string read back becomes "", so none of
     * the properties is null after unparceling.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
    )

    override fun describeContents() = 0

    /**
     * All five fields are strings, so reordering only one of the two methods still compiles but
     * swaps texts after a round trip. Both methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(schedule)
        dest.writeString(synopsis)
        dest.writeString(editorComment)
        dest.writeString(notice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicDisplayInfoV2> = object : Parcelable.Creator<ComicDisplayInfoV2> {
            override fun createFromParcel(source: Parcel): ComicDisplayInfoV2 = ComicDisplayInfoV2(source)

            override fun newArray(size: Int): Array<ComicDisplayInfoV2?> = arrayOfNulls(size)
        }
    }
}
