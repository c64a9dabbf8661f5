/*
 * Holds a comic's schedule days, flags, coin and point prices, and tags. They are parceled as a
 * string list, seven booleans as ints, two ints and another string list.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Flags and prices of a comic. The wire keys "expired", "notForSale" and "isVeiled" stand for
 * isExpired, isNotForSale and isValid.
 */
data class ComicPropertyV2(
        @SerializedName("days") val days: List<String>,
        @SerializedName("isCrossView") val isCrossView: Boolean,
        @SerializedName("hasBgm") val hasBgm: Boolean,
        @SerializedName("hasSide") val hasSide: Boolean,
        @SerializedName("expired") val isExpired: Boolean,
        @SerializedName("notForSale") val isNotForSale: Boolean,
        @SerializedName("isPrint") val isPrint: Boolean,
        @SerializedName("isVeiled") val isValid: Boolean,
        @SerializedName("coin") val coin: Int,
        @SerializedName("point") val point: Int,
        @SerializedName("tags") val tags: List<String>
) : Parcelable {

    /**
     * The order must match writeToParcel exactly. The seven flags are consecutive ints with
     * nothing to tell them apart, so a swap goes unnoticed and sets the wrong flag.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList() ?: emptyList(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.createStringArrayList() ?: emptyList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Pairs with createStringArrayList. A list that reads back as null becomes an empty list
        // in the constructor.
        dest.writeStringList(days)
        // Each Boolean becomes 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(if (isCrossView) 1 else 0)
        dest.writeInt(if (hasBgm) 1 else 0)
        dest.writeInt(if (hasSide) 1 else 0)
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeInt(if (isNotForSale) 1 else 0)
        dest.writeInt(if (isPrint) 1 else 0)
        dest.writeInt(if (isValid) 1 else 0)
        dest.writeInt(coin)
        dest.writeInt(point)
        dest.writeStringList(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicPropertyV2> = object : Parcelable.Creator<ComicPropertyV2> {
            override fun createFromParcel(source: Parcel): ComicPropertyV2 = ComicPropertyV2(source)

            override fun newArray(size: Int): Array<ComicPropertyV2?> = arrayOfNulls(size)
        }
    }
}
