/*
 * Neighbouring novel episode read by Gson, with name, updatedAt, freedAt and openedAt mapped to
 * alias and the time fields, and passed in Android parcels. writeToParcel and the Parcel
 * constructor share a fixed field order, and CREATOR rebuilds a BaseNovelEpisode from it.
 */
package com.lorvarix.api.novel.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.StringIndexedModel
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties

/**
 * An episode of a novel as listed beside another one (next, previous, remaining episodes).
 */
open class BaseNovelEpisode(
        id: String,

        val badge: String?,

        @SerializedName("name")
        val alias: String,

        val display: NovelDisplayInfo?,

        val coin: Int,
        val point: Int,
        val properties: Properties?,

        @SerializedName("updatedAt")
        var updateTime: Long,

        @SerializedName("freedAt")
        var rawMemberOpenTime: Long,

        @SerializedName("openedAt")
        var rawPublicOpenTime: Long
) : StringIndexedModel(id), Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString(),
            source.readString() ?: "",
            source.readParcelable(NovelDisplayInfo::class.java.classLoader),
            source.readInt(),
            source.readInt(),
            source.readParcelable(Properties::class.java.classLoader),
            source.readLong(),
            source.readLong(),
            source.readLong()
    )

    override fun describeContents() = 0

    /**
     * Each write here pairs with one read in the Parcel constructor. The three timestamps are all
     * longs, so writing rawMemberOpenTime and rawPublicOpenTime in swapped order would silently
     * swap the two open times.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeString(id)
            writeString(badge)
            writeString(alias)
            // A null display or properties is written as null, and readParcelable reads it back as
            // null.
            writeParcelable(display, 0)
            writeInt(coin)
            writeInt(point)
            writeParcelable(properties, 0)
            writeLong(updateTime)
            writeLong(rawMemberOpenTime)
            writeLong(rawPublicOpenTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseNovelEpisode> = object : Parcelable.Creator<BaseNovelEpisode> {
            // Always builds the base class, whatever subclass was written.
            override fun createFromParcel(source: Parcel): BaseNovelEpisode = BaseNovelEpisode(source)

            override fun newArray(size: Int): Array<BaseNovelEpisode?> = arrayOfNulls(size)
        }
    }
}
