/*
 * Bundles a comic's detail data, including its tags and related comics, and writes it to a Parcel
 * so the model can pass between Android components.
 */
package com.lorvarix.comics.presenter.comic.episodelist.model

import android.os.Parcel
import android.os.Parcelable
import creator.ComicsModule

data class EpisodeListDetailComicUIModel(
    val id: String,
    val alias: String,
    val fromEpub: Boolean,
    val thumbnailUrl: String,
    val synopsis: String,
    val publisher: String,
    val label: String,
    val editorComment: String,
    val tags: List<String>,
    val relatedComics: List<EpisodeListDetailUIModel.RelatedComic>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.alias)
        parcel.writeInt(if (this.fromEpub) 1 else 0)
        parcel.writeString(this.thumbnailUrl)
        parcel.writeString(this.synopsis)
        parcel.writeString(this.publisher)
        parcel.writeString(this.label)
        parcel.writeString(this.editorComment)
        // Tags use the platform's built-in string-list encoding.
        parcel.writeStringList(this.tags)
        // Related comics are written as a count, then each item's own writeToParcel output with
        // the same flags. Two items give 2 followed by two nested records, and a reader must
        // consume them in that order.
        parcel.writeInt(this.relatedComics.size)
        for (comic in this.relatedComics) {
            comic.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ComicsModule(9) as Parcelable.Creator<EpisodeListDetailComicUIModel>
    }
}
