/*
 * Comic episode model that adds a sequence number, read from the JSON key "seq", to the
 * BaseEpisode fields and carries it through Parcelable. Writing hands the shared fields to the
 * superclass and then appends sequence. The Parcel constructor reads everything back in one fixed
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.lorvarix.api.comics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

open class BaseComicEpisode(
        id: Long = 0,
        name: String? = null,
        alias: String,
        display: DisplayInfo,
        coin: Int = 0,
        point: Int = 0,
        properties: Properties,
        createdAt: Long = 0,
        updatedAt: Long = 0,
        startAt: Long = 0,
        endAt: Long = 0,
        @field:SerializedName("seq") val sequence: Int = 0) :
        BaseEpisode<DisplayInfo>(id, name, alias, display, coin, point, properties, createdAt, updatedAt,
                startAt, endAt) {
    /**
     * Sequence is written after the superclass fields, matching its place as the last read in the
     * Parcel constructor.
     */
    override fun writeToParcel(source: Parcel, flags: Int) {
        source?.apply {
            super.writeToParcel(this, flags)
            writeInt(sequence)
        }
    }

    /**
     * The read order (id, name, alias, display, coin, point, properties, then four longs and
     * sequence) must mirror the superclass write order. The !! on alias, display and properties
     * throws if the parcel holds null there.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString()!!,
            source.readParcelable<DisplayInfo>(DisplayInfo::class.java.classLoader)!!,
            source.readInt(),
            source.readInt(),
            source.readParcelable<Properties>(Properties::class.java.classLoader)!!,
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android requires to find the
        // Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<BaseComicEpisode> = object : Parcelable.Creator<BaseComicEpisode> {
            override fun createFromParcel(source: Parcel): BaseComicEpisode = BaseComicEpisode(source)
            override fun newArray(size: Int): Array<BaseComicEpisode?> = arrayOfNulls(size)
        }
    }
}
