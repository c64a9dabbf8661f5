/*
 * Models a novel episode that adds music URL, neighbouring episodes, metadata, publish time and a
 * preview flag to BaseNovelEpisode, and moves it through Parcels and Gson. writeToParcel appends
 * these fields after the superclass output, and the Parcel constructor, called by CREATOR, reads
 * everything back in that order.
 */
package com.lorvarix.api.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

open class NovelEpisode(
        id: String,
        badge: String?,
        alias: String,
        display: NovelDisplayInfo?,
        coin: Int,
        point: Int,
        properties: Properties?,
        updatedAt: Long,
        rawMemberOpenTime: Long,
        rawPublicOpenTime: Long,

        @SerializedName("bgm")
        val bgmUrl: String? = null,
        @SerializedName("next")
        val nextEpisode: BaseNovelEpisode? = null,
        @SerializedName("prev")
        val previousEpisode: BaseNovelEpisode? = null,
        val metadata: String,
        @SerializedName("publishedAt")
        var publishTime: Long = 0L,
        var hasPreview: Boolean = false
) : BaseNovelEpisode(id, badge, alias, display, coin, point, properties, updatedAt, rawMemberOpenTime, rawPublicOpenTime) {

    /**
     * Output is the superclass fields, then the six fields below, all read positionally by the
     * Parcel constructor, so adding or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.run {
            writeString(bgmUrl)
            writeParcelable(nextEpisode, 0)
            writeParcelable(previousEpisode, 0)
            writeString(metadata)
            writeLong(publishTime)
            // Stored as one byte; the reader accepts only 1 as true, so any other byte reads back
            // as false.
            writeByte((if (hasPreview) 1 else 0).toByte())
        }
    }

    /**
     * Reads base fields in the order of the first ten parameters, so it depends on
     * super.writeToParcel writing them in that order; a null id, alias or metadata becomes an
     * empty string, while badge stays nullable.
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
            source.readLong(),
            source.readString(),
            source.readParcelable(BaseNovelEpisode::class.java.classLoader),
            source.readParcelable(BaseNovelEpisode::class.java.classLoader),
            source.readString() ?: "",
            source.readLong(),
            source.readByte().toInt() == 1
    )

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<NovelEpisode> = object : Parcelable.Creator<NovelEpisode> {
            override fun createFromParcel(source: Parcel): NovelEpisode = com.lorvarix.api.novel.model.NovelEpisode(source)
            override fun newArray(size: Int): Array<NovelEpisode?> = arrayOfNulls(size)
        }


        // With T reified, the cast is checked at the call site, so asking for a type
        // NovelEpisodeGsonTypeAdapter does not implement throws ClassCastException there.
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = NovelEpisodeGsonTypeAdapter(gson) as T
    }
}
