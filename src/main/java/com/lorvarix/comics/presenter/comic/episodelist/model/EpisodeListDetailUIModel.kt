/*
 * Holds list-row data for related and suggested comics as a sealed hierarchy, so a when over the
 * two subclasses is exhaustive. Each subclass takes underscore-prefixed constructor values and
 * forwards the shared ones to the base properties. Each also writes itself into a Parcel in a
 * fixed field order, and its CREATOR reads the fields back in that same order.
 */
package com.lorvarix.comics.presenter.comic.episodelist.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The base properties are filled only through subclass constructors; id and update time, plus
 * genre for related comics, exist only on the subclasses.
 */
sealed class EpisodeListDetailUIModel(
    val alias: String,
    val title: String,
    val thumbnailUrl: String,
    val artists: List<String>,
    val artistsExcludedPublishers: List<String>,
    val publishers: List<String>,
    val badges: String
) {

    /**
     * Equality, hashCode and copy come from the ten underscore fields, which carry the same values
     * as the inherited properties.
     */
    data class RelatedComic(
        val _id: String,
        val _alias: String,
        val _title: String,
        val _thumbnailUrl: String,
        val _artists: List<String>,
        val _artistsExcludedPublishers: List<String>,
        val _publishers: List<String>,
        val _badges: String,
        val _genre: String,
        val _updatedAt: Long
    ) : EpisodeListDetailUIModel(
        alias = _alias,
        title = _title,
        thumbnailUrl = _thumbnailUrl,
        artists = _artists,
        artistsExcludedPublishers = _artistsExcludedPublishers,
        publishers = _publishers,
        badges = _badges
    ), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * This write order is the parcel layout: createFromParcel reads by position, so any added,
         * removed or reordered write must be mirrored there or every later field is read from the
         * wrong slot.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(_id)
                writeString(_alias)
                writeString(_title)
                writeString(_thumbnailUrl)
                // createFromParcel restores each list as a new ArrayList, and an empty list comes
                // back empty.
                writeStringList(_artists)
                writeStringList(_artistsExcludedPublishers)
                writeStringList(_publishers)
                writeString(_badges)
                writeString(_genre)
                writeLong(_updatedAt)
            }
        }

        companion object CREATOR : Parcelable.Creator<RelatedComic> {
            /**
             * Each !! throws NullPointerException if the parcel holds null where a string or list
             * is expected, for example when the bytes were written in a different field order.
             */
            override fun createFromParcel(parcel: Parcel): RelatedComic {
                return RelatedComic(
                    _id = parcel.readString()!!,
                    _alias = parcel.readString()!!,
                    _title = parcel.readString()!!,
                    _thumbnailUrl = parcel.readString()!!,
                    _artists = parcel.createStringArrayList()!!,
                    _artistsExcludedPublishers = parcel.createStringArrayList()!!,
                    _publishers = parcel.createStringArrayList()!!,
                    _badges = parcel.readString()!!,
                    _genre = parcel.readString()!!,
                    _updatedAt = parcel.readLong()
                )
            }

            /**
             * Supplies the typed array Android needs when it unparcels arrays of this type; every
             * slot starts as null.
             */
            override fun newArray(size: Int): Array<RelatedComic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same layout as RelatedComic minus the genre, so its parcel carries nine fields and
     * the two formats cannot be read as each other.
     */
    data class SuggestedComic(
        val _id: String,
        val _alias: String,
        val _title: String,
        val _thumbnailUrl: String,
        val _artists: List<String>,
        val _artistsExcludedPublishers: List<String>,
        val _publishers: List<String>,
        val _badges: String,
        val _updatedAt: Long
    ) : EpisodeListDetailUIModel(
        alias = _alias,
        title = _title,
        thumbnailUrl = _thumbnailUrl,
        artists = _artists,
        artistsExcludedPublishers = _artistsExcludedPublishers,
        publishers = _publishers,
        badges = _badges
    ), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(_id)
                writeString(_alias)
                writeString(_title)
                writeString(_thumbnailUrl)
                writeStringList(_artists)
                writeStringList(_artistsExcludedPublishers)
                writeStringList(_publishers)
                writeString(_badges)
                // No genre is written between badges and update time, and createFromParcel below
                // keeps the same nine-field order.
                writeLong(_updatedAt)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuggestedComic> {
            override fun createFromParcel(parcel: Parcel): SuggestedComic {
                return SuggestedComic(
                    _id = parcel.readString()!!,
                    _alias = parcel.readString()!!,
                    _title = parcel.readString()!!,
                    _thumbnailUrl = parcel.readString()!!,
                    _artists = parcel.createStringArrayList()!!,
                    _artistsExcludedPublishers = parcel.createStringArrayList()!!,
                    _publishers = parcel.createStringArrayList()!!,
                    _badges = parcel.readString()!!,
                    _updatedAt = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<SuggestedComic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
