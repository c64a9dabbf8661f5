/*
 * Base class for content flags that can be written to a Parcel and compared by value.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class ContentProperty(
    val isCrossView: Boolean,
    val hasBgm: Boolean,
    @field:SerializedName("expired")
    val isExpired: Boolean,
    @field:SerializedName("notForSale")
    val isNotForSale: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes one byte per flag in declared order, so any code rebuilding an instance from a Parcel
     * must read these four bytes first and in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isCrossView) 1.toByte() else 0.toByte())
        dest.writeByte(if (hasBgm) 1.toByte() else 0.toByte())
        dest.writeByte(if (isExpired) 1.toByte() else 0.toByte())
        dest.writeByte((if (isNotForSale) 1 else 0).toByte())
    }

    /**
     * Only the four flags are compared, so instances of different subclasses with equal flags are
     * equal; hashCode uses the same flags to stay consistent.
     */
    override fun equals(other: Any?) = other === this || (other is ContentProperty
            && other.isCrossView == isCrossView
            && other.hasBgm == hasBgm
            && other.isExpired == isExpired
            && other.isNotForSale == isNotForSale)

    override fun hashCode() = ((isCrossView.hashCode() * 31 + hasBgm.hashCode()) * 31 + isExpired.hashCode()) * 31 + isNotForSale.hashCode()
}
