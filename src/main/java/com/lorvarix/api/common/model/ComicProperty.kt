/*
 * Extends ContentProperty's free, rental, adult and completed flags with print and spin-off flags,
 * which Gson reads from isPrint and hasSide. Each flag is parceled as one byte. The superclass
 * writes the four inherited flags first and this class writes the two new ones after, which is the
 * order in which the Parcel constructor reads six bytes back. equals and hashCode extend the
 * inherited comparison with the two new flags.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.a.ComicPropertyGsonTypeAdapter

class ComicProperty(

        free: Boolean,
        rental: Boolean,
        adult: Boolean,
        completed: Boolean,

        // Api Server Names this field "isPrint"
        @SerializedName("isPrint") val isBook: Boolean,

        // Api Server Names this field "hasSide"
        @SerializedName("hasSide") val hasSpinOff: Boolean
) : ContentProperty(free, rental, adult, completed) {

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ComicProperty> {

            override fun createFromParcel(source: Parcel): ComicProperty = ComicProperty(source)

            override fun newArray(size: Int): Array<ComicProperty?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): ComicPropertyGsonTypeAdapter {
            return ComicPropertyGsonTypeAdapter(gson)
        }
    }

    /**
     * The six bytes map to free, rental, adult, completed, isBook and hasSpinOff in that order,
     * and any byte other than 1 means false.
     */
    constructor(s: Parcel) : this(
            s.readByte().toInt() == 1,
            s.readByte().toInt() == 1,
            s.readByte().toInt() == 1,
            s.readByte().toInt() == 1,
            s.readByte().toInt() == 1,
            s.readByte().toInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass must write first, because the constructor reads the inherited flags
        // before isBook and hasSpinOff.
        super.writeToParcel(dest, flags)

        dest.run {
            writeByte((if (isBook) 1 else 0).toByte())
            writeByte((if (hasSpinOff) 1 else 0).toByte())
        }
    }

    /**
     * The is-check admits subclass instances, and superclass equality settles the inherited flags
     * before the two local ones are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicProperty) return false
        if (!super.equals(other)) return false

        if (isBook != other.isBook) return false

        if (hasSpinOff != other.hasSpinOff) return false

        return true
    }

    /**
     * Folds the two flags into the inherited hash with multiplier 31, so objects that are equal
     * under equals also share a hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isBook.hashCode()
        result = 31 * result + hasSpinOff.hashCode()

        return result
    }
}
