/*
 * Defines the novel kind of GenericContent, typed by NovelProperty, and supplies its Parcelable
 * creator and a Gson adapter factory. Parcel rebuilding goes through the secondary constructor,
 * and JSON goes through the adapter returned by typeAdapter.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.a.NovelGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

class Novel(id: Long,
            alias: String,
            display: ContentDisplayInfo,
            description: String? = null,
            authors: List<Identity>, genres: List<Genre>,
            property: NovelProperty,
            free: Boolean,
            updatedAt: Long, publishStartedAt: Long,
            relates: List<TypedContent>)
    : GenericContent<NovelProperty>(
        id, alias, display, description,
        authors, genres, property,
        free, updatedAt, publishStartedAt, relates
) {
    // Named arguments keep the parcel read order
    constructor(s: Parcel) : this(
            id = s.readLong(),
            alias = s.readString()!!,
            description = s.readString(),
            authors = ArrayList<Identity>().apply { s.readTypedList(this, Identity.CREATOR) },
            genres = ArrayList<Genre>().apply { s.readTypedList(this, Genre.CREATOR) },
            updatedAt = s.readLong(),
            display = s.readParcelable<ContentDisplayInfo>(ContentDisplayInfo::class.java.classLoader)!!,
            property = s.readParcelable<NovelProperty>(NovelProperty::class.java.classLoader)!!,
            free = s.readByte() == 1.toByte(),
            publishStartedAt = s.readLong(),
            relates = ArrayList<TypedContent>().apply { s.readTypedList(this, TypedContent.CREATOR) })

    /**
     * Fixes the content kind to NOVEL for every instance, whatever its property holds.
     */
    override fun getType() = ContentType.NOVEL

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Novel> {
            // Delegates to the parcel constructor, which reads id, alias, description, authors,
            // genres, updatedAt, display, property, the free flag, publishStartedAt and relates in
            // that sequence. A null alias, display or property there throws NullPointerException.
            override fun createFromParcel(source: Parcel) = Novel(source)

            override fun newArray(size: Int) = arrayOfNulls<Novel>(size)
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): NovelGsonTypeAdapter {
            // Passes empty lists through a, b and c in that order and returns what c yields.
            return NovelGsonTypeAdapter(gson).a(listOf()).b(listOf()).c(listOf<TypedContent>())
        }
    }
}
