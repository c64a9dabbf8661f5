/*
 * Holds a genre's id and name and parcels them as two strings, id first.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Genre(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String
) : Parcelable {

    /**
     * Reads in writeToParcel's order. A null string becomes "", and swapping the two reads would
     * compile but trade id and name.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = object : Parcelable.Creator<Genre> {
            override fun createFromParcel(source: Parcel): Genre = Genre(source)

            override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
        }
    }
}
