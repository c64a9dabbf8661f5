/*
 * Holds one comic's server data and moves it between Android components as a Parcel. The getters
 * derive free-episode state from freeTimer and return false or null while it is null. The
 * secondary constructor and writeToParcel handle the same nineteen values in the same order, and
 * CREATOR routes unparceling to that constructor.
 */
package com.lorvarix.api.comics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ComicState
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity

/**
 * A comic as the server describes it. The wire keys "artists" and "properties" hold authors and
 * property. freeTimer is not read from the comic's JSON: it is the comic's wait-for-free timer,
 * set once the timers are fetched.
 */
data class Comic(
        @SerializedName("id") val id: String,
        @SerializedName("alias") val alias: String,
        @SerializedName("display") val display: ComicDisplayInfoV2?,
        @SerializedName("badge") val badge: String,
        @SerializedName("artists") val authors: List<Identity>,
        @SerializedName("genres") val genres: List<GenreV2>,
        @SerializedName("properties") val property: ComicPropertyV2?,
        @SerializedName("isAdult") val isAdult: Boolean,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("publishedAt") val publishedAt: Long,
        @SerializedName("freedEpisodeSize") val freedEpisodeSize: Int,
        @SerializedName("firstEpisodeId") val firstEpisodeId: String,
        @SerializedName("lastEpisodeId") val lastEpisodeId: String,
        @SerializedName("contentType") val contentType: ContentType,
        @SerializedName("locale") val locale: String,
        @SerializedName("state") val state: ComicState,
        @SerializedName("rating") val rating: ComicRating,
        @SerializedName("metadata") val metadata: ComicMetadata?,
        val freeTimer: ComicFreeTimer? = null
) : Parcelable {

    /**
     * Returns the same value as freeTimer under a second name.
     */
    val comicFreeTimer: ComicFreeTimer?
        get() = freeTimer

    /**
     * The genre ids joined with commas, for example "1,2".
     */
    val genresId: String
        get() = genres.joinToString(",") { it.id }

    /**
     * True when the comic's timer allows the first free episode to be activated.
     */
    val isWffFirstFreeEpisodeActivatable: Boolean
        get() = freeTimer?.isFirstFreeEpisodeActivatable == true

    /**
     * The first of the timer's free episodes, or null without a timer.
     */
    val wffFirstFreeEpisodeId: String?
        get() = freeTimer?.freeEpisodeIds?.firstOrNull()

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readParcelable(ComicDisplayInfoV2::class.java.classLoader),
            source.readString() ?: "",
            ArrayList<Identity>().also { source.readTypedList(it, Identity.CREATOR) },
            ArrayList<GenreV2>().also { source.readTypedList(it, GenreV2.CREATOR) },
            source.readParcelable(ComicPropertyV2::class.java.classLoader),
            source.readInt() != 0,
            source.readLong(),
            source.readLong(),
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            ContentType.valueOf(source.readString()!!),
            source.readString() ?: "",
            ComicState.valueOf(source.readString()!!),
            ComicRating.valueOf(source.readString()!!),
            source.readParcelable(ComicMetadata::class.java.classLoader),
            source.readParcelable(ComicFreeTimer::class.java.classLoader)
    )

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Writes in constructor-parameter order. Adding, removing or moving a field here must change
     * the Parcel constructor identically, or every later value is read into the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(alias)
        // display, property, metadata and freeTimer may be null. writeParcelable records a null
        // marker that readParcelable turns back into null.
        dest.writeParcelable(display, flags)
        dest.writeString(badge)
        // Pairs with readTypedList using Identity.CREATOR and GenreV2.CREATOR on the reading side.
        dest.writeTypedList(authors)
        dest.writeTypedList(genres)
        dest.writeParcelable(property, flags)
        // Booleans travel as 1 or 0, and the reader takes any nonzero int as true.
        dest.writeInt(if (isAdult) 1 else 0)
        dest.writeLong(updatedAt)
        dest.writeLong(publishedAt)
        dest.writeInt(freedEpisodeSize)
        dest.writeString(firstEpisodeId)
        dest.writeString(lastEpisodeId)
        // Enums travel by constant name, not wire value. On the reading side, valueOf throws
        // IllegalArgumentException if the constant was renamed in between, and the !! throws on a
        // null string.
        dest.writeString(contentType.name)
        dest.writeString(locale)
        dest.writeString(state.name)
        dest.writeString(rating.name)
        dest.writeParcelable(metadata, flags)
        dest.writeParcelable(freeTimer, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comic> = object : Parcelable.Creator<Comic> {
            override fun createFromParcel(source: Parcel): Comic = Comic(source)

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<Comic?> = arrayOfNulls(size)
        }
    }
}
