/*
 * Carries a free comic entry across Android Parcels as three strings and two longs. It compares by
 * value: equals checks all five fields, and hashCode is built from the same fields.
 */
package com.lorvarix.api.common

import android.os.Parcel
import android.os.Parcelable

class FragmentationComicForFree(
    val contentId: String,
    val title: String,
    val alias: String,
    val updatedAt: Long,
    val openTimer: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel has no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentId)
        out.writeString(title)
        out.writeString(alias)
        out.writeLong(updatedAt)
        out.writeLong(openTimer)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FragmentationComicForFree) return false

        return this.contentId == o.contentId
            && this.title == o.title
            && this.alias == o.alias
            && this.updatedAt == o.updatedAt
            && this.openTimer == o.openTimer
    }

    /**
     * Mixes the same five fields as equals, each step multiplying by 31, so equal objects hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + openTimer.hashCode()
        return result
    }

    override fun toString(): String {
        return "FragmentationComicForFree(contentId=$contentId, title=$title, alias=$alias, updatedAt=$updatedAt, openTimer=$openTimer)"
    }

    private class ParcelCreator : Parcelable.Creator<FragmentationComicForFree> {

        /**
         * Reads the fields in the order writeToParcel wrote them. Each !! holds because only
         * non-null strings are written.
         */
        override fun createFromParcel(parcel: Parcel): FragmentationComicForFree {
            return FragmentationComicForFree(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(i: Int): Array<FragmentationComicForFree?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragmentationComicForFree> = ParcelCreator()
    }
}
