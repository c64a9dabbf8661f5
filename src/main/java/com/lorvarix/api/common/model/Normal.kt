/*
 * Holds two optional lists of string ids, genres under the JSON key "genres" and comics, and
 * carries them through Android parcels.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as SerializedName

class Normal(
        @SerializedName("genres") val genreIds: List<String>? = null,
        val comics: List<String>? = null)
    : Parcelable {

    /**
     * Reads genreIds and then comics, the order writeToParcel writes them. Each is read into a
     * fresh ArrayList, so a rebuilt instance never has a null field.
     */
    constructor(s: Parcel) : this(
            ArrayList<String>().apply { s.readStringList(this) },
            ArrayList<String>().apply { s.readStringList(this) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            writeStringList(genreIds)
            writeStringList(comics)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Normal> {
            override fun createFromParcel(source: Parcel) = Normal(source)

            override fun newArray(size: Int) = arrayOfNulls<Normal>(size)
        }
    }
}
