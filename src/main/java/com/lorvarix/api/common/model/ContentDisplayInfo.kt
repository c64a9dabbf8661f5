/*
 * Carries five display strings for a content item and moves them across Android Parcels, with a
 * Gson type adapter factory in its companion.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.a.ContentDisplayInfoGsonTypeAdapter

data class ContentDisplayInfo(val title: String
                              , val schedule: String
                              , val synopsis : String
                              , val editorComment: String
                              , val notice: String) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order
     * silently swaps fields, and a null read throws because of the non-null assertions.
     */
    constructor(s: Parcel) : this(
        s.readString()!!,
        s.readString()!!,
        s.readString()!!,
        s.readString()!!,
        s.readString()!!
    )

    override fun describeContents() = 0

    /**
     * with returns the value of its last writeString call, which is Unit, so the signature still
     * matches the interface.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(schedule)
        writeString(synopsis)
        writeString(editorComment)
        writeString(notice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDisplayInfo> = object : Parcelable.Creator<ContentDisplayInfo> {
            override fun createFromParcel(source: Parcel): ContentDisplayInfo = ContentDisplayInfo(source)
            override fun newArray(size: Int): Array<ContentDisplayInfo?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): ContentDisplayInfoGsonTypeAdapter = ContentDisplayInfoGsonTypeAdapter(gson)
                .a("")
                .b("")
                .c("")
                .d("")
    }
}
