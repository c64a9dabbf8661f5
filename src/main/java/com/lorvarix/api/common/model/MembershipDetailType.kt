/*
 * Membership plan that Gson fills from JSON and that can be passed in Android parcels.
 * writeToParcel writes seven strings and then two longs, and the Parcel constructor reads them
 * back in that order. CREATOR builds instances through that constructor.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The plan of a membership: its kind (eType), badges, billing period and name.
 */
data class MembershipDetailType(
        @SerializedName("id") val id: String,
        @SerializedName("eType") val eType: String,
        @SerializedName("badge") val badge: String,
        @SerializedName("includedBadge") val includedBadge: String,
        @SerializedName("excludedBadge") val excludedBadge: String,
        @SerializedName("period") val period: String,
        @SerializedName("name") val name: String,
        @SerializedName("createdAt") val createdAt: Long,
        @SerializedName("updatedAt") val updatedAt: Long
) : Parcelable {

    /**
     * Each read must match its write in writeToParcel. The seven strings are told apart only by
     * position, so swapping badge and period on one side swaps their values with no error. Null
     * strings come back as empty.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readLong(),
            source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(eType)
        dest.writeString(badge)
        dest.writeString(includedBadge)
        dest.writeString(excludedBadge)
        dest.writeString(period)
        dest.writeString(name)
        // The two timestamps go after every string, to match the two readLong calls.
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipDetailType> = object : Parcelable.Creator<MembershipDetailType> {
            override fun createFromParcel(source: Parcel): MembershipDetailType = MembershipDetailType(source)

            override fun newArray(size: Int): Array<MembershipDetailType?> = arrayOfNulls(size)
        }
    }
}
