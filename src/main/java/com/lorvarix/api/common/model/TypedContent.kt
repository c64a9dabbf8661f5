/*
 * Extends Content with a ContentType, so the item can build a type-specific lorvarix deep link and
 * is also compared by type. Gson builds it through the adapter from typeAdapter, which is given
 * empty author and genre lists as defaults. Android rebuilds it from a Parcel whose field order
 * the constructor and writeToParcel share.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.a.TypedContentGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

class TypedContent(
        id: Long,
        alias: String,
        val type: ContentType,
        title: String,
        authors: List<Identity>,
        genres: List<Genre>,
        updateTime: Long
) : Content(id, alias, title, null, authors, genres, updateTime) {

    companion object {
        /**
         * Returns a new adapter on each call, configured with empty default author and genre
         * lists.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): TypedContentGsonTypeAdapter =
                TypedContentGsonTypeAdapter(gson)
                        .defaultAuthors(listOf<Identity>())
                        .defaultGenres(listOf<Genre>())

        @JvmField
        val CREATOR = object : Parcelable.Creator<TypedContent> {
            override fun createFromParcel(source: Parcel): TypedContent = TypedContent(source)
            override fun newArray(size: Int): Array<TypedContent?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads id, alias, type, title, authors, genres and update time in exactly the order
     * writeToParcel writes them, and gets the type back by casting the deserialized value.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString()!!,
            source.readSerializable() as ContentType,
            source.readString()!!,
            Identity.CREATOR.run {
                mutableListOf<Identity>().apply {
                    source.readTypedList(this, this@run)
                }
            },
            Genre.CREATOR.run {
                mutableListOf<Genre>().apply {
                    source.readTypedList(this, this@run)
                }
            },
            source.readLong()
    )

    override fun getUri() = "lorvarix://${type.value}/$alias"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(alias)
        dest.writeSerializable(type)
        dest.writeString(title)
        dest.writeTypedList(authors)
        dest.writeTypedList(genres)
        dest.writeLong(updateTime)
    }

    /**
     * Two items that are equal as Content but have different types are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedContent) return false
        if (!super.equals(other)) return false

        if (type != other.type) return false

        return true
    }

    /**
     * Mixes the type into the parent hash, so objects that are equal keep equal hashes.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + type.hashCode()
    }
}
