/*
 * Holds a novel's five display texts and parcels them as five strings in declaration order. The
 * creator reads them back in the same order with !!, so every value must be non-null when written,
 * which the non-null property types ensure.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

data class NovelDisplay(

    val title: String,

    val schedule: String,

    val synopsis: String,

    val editorComment: String,

    val notice: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(schedule)
        out.writeString(synopsis)
        out.writeString(editorComment)
        out.writeString(notice)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelDisplay> = NovelDisplayCreator()
    }

    private class NovelDisplayCreator : Parcelable.Creator<NovelDisplay> {

        /**
         * The reading order here must mirror writeToParcel, because swapping two lines would
         * silently swap the fields.
         */
        override fun createFromParcel(src: Parcel) = NovelDisplay(
            title = src.readString()!!,
            schedule = src.readString()!!,
            synopsis = src.readString()!!,
            editorComment = src.readString()!!,
            notice = src.readString()!!
        )

        override fun newArray(size: Int): Array<NovelDisplay?> = arrayOfNulls(size)
    }
}
