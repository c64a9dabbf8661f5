/*
 * Pairs a genre id with its name and parcels both as strings, id first. The creator reads them
 * back in that same order and requires both to be non-null.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

data class NovelGenre(

    val id: String,

    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelGenre> = NovelGenreCreator()
    }

    private class NovelGenreCreator : Parcelable.Creator<NovelGenre> {

        override fun createFromParcel(src: Parcel) = NovelGenre(
            id = src.readString()!!,
            name = src.readString()!!
        )

        override fun newArray(size: Int): Array<NovelGenre?> = arrayOfNulls(size)
    }
}
