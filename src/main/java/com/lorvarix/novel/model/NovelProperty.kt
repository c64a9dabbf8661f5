/*
 * Holds a novel's four flags and its type string; NovelPropertyTypeAdapter builds it from JSON,
 * and it is parcelled for Android. Each boolean is written as 1 or 0 and read back as true for any
 * non-zero int, and novelType follows as a string.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

data class NovelProperty(

    val isCrossView: Boolean,

    val hasBgm: Boolean,

    val isExpired: Boolean,

    val isNotForSale: Boolean,

    val novelType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCrossView) 1 else 0)
        out.writeInt(if (hasBgm) 1 else 0)
        out.writeInt(if (isExpired) 1 else 0)
        out.writeInt(if (isNotForSale) 1 else 0)
        out.writeString(novelType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelProperty> = NovelPropertyCreator()
    }

    private class NovelPropertyCreator : Parcelable.Creator<NovelProperty> {

        /**
         * The field order matches writeToParcel: the four flags first, then novelType.
         */
        override fun createFromParcel(src: Parcel) = NovelProperty(
            isCrossView = src.readInt() != 0,
            hasBgm = src.readInt() != 0,
            isExpired = src.readInt() != 0,
            isNotForSale = src.readInt() != 0,
            novelType = src.readString()!!
        )

        override fun newArray(size: Int): Array<NovelProperty?> = arrayOfNulls(size)
    }
}
