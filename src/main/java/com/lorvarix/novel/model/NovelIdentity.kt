/*
 * Holds a person credited on a novel, with id, name and an optional role, and parcels the three as
 * strings in that order.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

data class NovelIdentity(

    val id: String,

    val name: String,

    val role: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(role)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelIdentity> = NovelIdentityCreator()
    }

    private class NovelIdentityCreator : Parcelable.Creator<NovelIdentity> {

        /**
         * role is read without !! because it may have been written as null, while id and name must
         * be present.
         */
        override fun createFromParcel(src: Parcel) = NovelIdentity(
            id = src.readString()!!,
            name = src.readString()!!,
            role = src.readString()
        )

        override fun newArray(size: Int): Array<NovelIdentity?> = arrayOfNulls(size)
    }
}
