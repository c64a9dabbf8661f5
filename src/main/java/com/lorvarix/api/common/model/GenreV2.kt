/*
 * Holds a genre's id and name, parceled as two strings with id first. Comic and Related keep their
 * genre lists in this type.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GenreV2(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String
) : Parcelable {

    /**
     * Reads in writeToParcel's order, turning a null string into "". Both fields are strings, so
     * changing the order on one side only would compile but trade id and name.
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
        val CREATOR: Parcelable.Creator<GenreV2> = object : Parcelable.Creator<GenreV2> {
            override fun createFromParcel(source: Parcel): GenreV2 = GenreV2(source)

            override fun newArray(size: Int): Array<GenreV2?> = arrayOfNulls(size)
        }
    }
}
