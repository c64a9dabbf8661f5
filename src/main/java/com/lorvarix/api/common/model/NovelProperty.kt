/*
 * Extends ContentProperty's four flags with a required novelType string and includes it in
 * parceling, equality and hashing.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.a.NovelPropertyGsonTypeAdapter

class NovelProperty(adult: Boolean, finished: Boolean,
                    free: Boolean, newlyPublished: Boolean,
                    val novelType: String)
    : ContentProperty(adult, finished, free, newlyPublished) {

    /**
     * Expects four flag bytes in the order adult, finished, free, newlyPublished, where only 1
     * counts as true, followed by the novelType string. A null string throws NullPointerException.
     */
    constructor(s: Parcel) : this(
            s.readByte() == 1.toByte(),
            s.readByte() == 1.toByte(),
            s.readByte() == 1.toByte(),
            s.readByte() == 1.toByte(),
            s.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass output goes first because the parcel constructor reads the flags before
        // novelType.
        super.writeToParcel(dest, flags)
        dest.writeString(novelType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NovelProperty) return false
        if (!super.equals(other)) return false

        if (novelType != other.novelType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Combines the superclass hash with novelType in the usual way: a super hash of 7 and a
        // novelType hash of 3 give 31 * 7 + 3 = 220.
        result = 31 * result + novelType.hashCode()
        return result
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NovelProperty> {
            override fun createFromParcel(source: Parcel) = NovelProperty(source)

            override fun newArray(size: Int) = arrayOfNulls<NovelProperty>(size)
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): NovelPropertyGsonTypeAdapter {
            return NovelPropertyGsonTypeAdapter(gson)
        }
    }
}
