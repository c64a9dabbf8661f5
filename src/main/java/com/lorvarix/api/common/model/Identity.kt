/*
 * Credited identity that Gson fills from JSON and that can be passed in Android parcels.
 * writeToParcel and the Parcel constructor handle the same three strings in the same order, and
 * CREATOR links the two for Parcel readers.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A person or company credited on a content: its id, name and role ("writer", "publisher",
 * "label", ...). role may be missing.
 */
data class Identity(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("role") val role: String? = null
) : Parcelable {

    /**
     * A null id or name read back becomes an empty string, while role stays null, so a missing
     * role survives a round trip.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(role)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
            override fun createFromParcel(source: Parcel): Identity = Identity(source)

            override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
        }
    }
}
