/*
 * Adds page and synopsis text to DisplayInfo for novel episodes. A Gson built with setVersion
 * below 2.0 skips it because of @Since(2.0). Parcelling writes the base fields through super and
 * then appends the two extra strings.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Since
import com.lorvarix.api.common.enums.EpisodeType

@Since(2.0)
class NovelDisplayInfo(
        type: EpisodeType,
        ordinalName: String?,
        title: String,
        artistComment: String? = null,
        val pages: String? = null,
        val synopsis: String? = null)
    : DisplayInfo(type, ordinalName, title, artistComment) {

    /**
     * The first four reads take the fields written by super.writeToParcel, so they must stay in
     * step with that method. A null title becomes "".
     */
    constructor(source: Parcel) : this(
            type = source.readSerializable() as EpisodeType,
            ordinalName = source.readString(),
            title = source.readString() ?: "",
            artistComment = source.readString(),
            pages = source.readString(),
            synopsis = source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass fields must go first; appending pages and synopsis before them would
        // misalign every read in the Parcel constructor.
        super.writeToParcel(dest, flags)
        dest.writeString(pages)
        dest.writeString(synopsis)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelDisplayInfo> = object : Parcelable.Creator<NovelDisplayInfo> {

            override fun createFromParcel(source: Parcel) = NovelDisplayInfo(source)

            override fun newArray(size: Int) = arrayOfNulls<NovelDisplayInfo>(size)
        }
    }
}
