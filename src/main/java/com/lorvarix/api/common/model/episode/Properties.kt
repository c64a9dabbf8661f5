/*
 * Holds sale, expiry and reading-direction flags for an episode, mapped from the JSON names
 * notForSale and expired. Parcelling stores each Boolean as one byte, followed by the serialized
 * direction. The read order in the constructor matches the write order.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since
import com.lorvarix.api.common.enums.ContentDirection

@Since(2.0)
data class Properties(
        @SerializedName("notForSale")
        val isNotForSale: Boolean = false,

        @SerializedName("expired")
        val isExpired: Boolean = false,

        val direction: ContentDirection) : Parcelable {

    /**
     * Only a byte equal to 1 reads as true. For example, 0 or 2 both give false.
     */
    constructor(source: Parcel) : this(
            isNotForSale = 1 == source.readByte().toInt(),
            isExpired = 1 == source.readByte().toInt(),
            direction = source.readSerializable() as ContentDirection)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes 1 for true and 0 for false, which the constructor compares against 1.
        dest.writeByte((if (isNotForSale) 1 else 0).toByte())
        dest.writeByte((if (isExpired) 1 else 0).toByte())
        dest.writeSerializable(direction)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = object : Parcelable.Creator<Properties> {

            override fun createFromParcel(source: Parcel) = Properties(source)
            override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
        }
    }
}
