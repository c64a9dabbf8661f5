/*
 * Describes a comic as GenericContent specialised with ComicProperty, reports ContentType.COMIC,
 * and supplies both the Gson adapter and the Parcel CREATOR used to build one. typeAdapter hands
 * the adapter empty authors, genres and relates lists through its with calls. The Parcel
 * constructor rebuilds every constructor argument from the Parcel in one fixed read sequence,
 * which must match the order the content is written.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.a.ComicGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

class Comic(

        id: Long,
        alias: String,
        display: ContentDisplayInfo,
        subtitle: String? = null,
        authors: List<Identity>,
        genres: List<Genre>,
        property: ComicProperty,
        adult: Boolean,
        lastUpdated: Long,
        createdAt: Long,
        relates: List<TypedContent>

): GenericContent<ComicProperty>(id, alias, display, subtitle, authors, genres, property, adult, lastUpdated, createdAt, relates) {

    override fun getType() = ContentType.COMIC

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Comic> {

            override fun createFromParcel(source: Parcel): Comic = Comic(source)

            override fun newArray(size: Int): Array<Comic?> = arrayOfNulls(size)
        }

        /**
         * Each with call returns the adapter, so the configured adapter is returned from the
         * chain.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): ComicGsonTypeAdapter {

            return ComicGsonTypeAdapter(gson)
                    .withAuthors(emptyList<Identity>())
                    .withGenres(emptyList<Genre>())
                    .withRelates(emptyList<TypedContent>())
        }
    }

    /**
     * Kotlin evaluates named arguments in the order they are written, not in parameter order. That
     * is why subtitle, authors and genres are read before display even though display comes first
     * in the signature.
     */
    constructor(source: Parcel) : this(
            id = source.readLong(),
            alias = source.readString()!!,
            subtitle = source.readString(),
            authors = ArrayList<Identity>().also {
                source.readTypedList(it, Identity.CREATOR)
            },
            genres = ArrayList<Genre>().also {
                source.readTypedList(it, Genre.CREATOR)
            },
            lastUpdated = source.readLong(),
            display = source.readParcelable<ContentDisplayInfo>(ContentDisplayInfo::class.java.classLoader)!!,
            property = source.readParcelable<ComicProperty>(ComicProperty::class.java.classLoader)!!,
            adult = source.readByte().toInt() == 1,
            createdAt = source.readLong(),
            relates = ArrayList<TypedContent>().also {
                source.readTypedList(it, TypedContent.CREATOR)
            }
    )
}
