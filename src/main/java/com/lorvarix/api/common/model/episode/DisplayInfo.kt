/*
 * Holds an episode's display data (type, ordinal name, title, artist comment) for Gson and Parcel
 * transfer. The Parcel constructor and writeToParcel share one field order.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since
import com.lorvarix.api.common.enums.EpisodeType

/**
 * Gson skips this class when configured with a version below 2.0.
 */
@Since(2.0)
open class DisplayInfo(
    val type: EpisodeType,

    @SerializedName("displayName")
    val ordinalName: String? = null,

    val title: String = "",
    val artistComment: String? = null
) : Parcelable {
    /**
     * The cast assumes the Parcel holds an EpisodeType; a null title becomes an empty string.
     */
    constructor(source: Parcel) : this(
            source.readSerializable() as EpisodeType,
            source.readString(),
            source.readString().orEmpty(),
            source.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the Parcel constructor: type, ordinalName, title, artistComment.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeString(ordinalName)
        dest.writeString(title)
        dest.writeString(artistComment)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayInfo> = object : Parcelable.Creator<DisplayInfo> {
            override fun createFromParcel(source: Parcel) = DisplayInfo(source)

            override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
        }
    }
}
