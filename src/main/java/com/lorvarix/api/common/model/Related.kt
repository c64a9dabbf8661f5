/*
 * Describes a related content item and makes it Parcelable with a hand-written field order, plus a
 * factory for its Gson adapter. writeToParcel writes the scalar fields, then each list as a count
 * followed by its elements, then alias and badge. CREATOR.createFromParcel reads them back in
 * exactly that order. The content type travels as its enum name and is restored with valueOf.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.RelatedGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class Related(
    val id: String,
    val type: ContentType,
    val title: String,
    val updatedAt: Long,
    val genre: List<GenreV2>,
    val artists: List<Identity>,
    val alias: String,
    val badge: String
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Related> = object : Parcelable.Creator<Related> {

            override fun createFromParcel(parcel: Parcel): Related {
                // The reads must match writeToParcel field for field, since a mismatch shifts
                // every later read. A null string throws through !!.
                val id = parcel.readString()!!
                val type = ContentType.valueOf(parcel.readString()!!)
                val title = parcel.readString()!!
                val updatedAt = parcel.readLong()
                // Each list arrives as its size, then that many elements; for example, 2 is
                // followed by two GenreV2 records.
                var length = parcel.readInt()
                val genre = ArrayList<GenreV2>(length).apply {
                    repeat(length) {
                        add(GenreV2.CREATOR.createFromParcel(parcel))
                    }
                }
                length = parcel.readInt()
                val artists = ArrayList<Identity>(length).apply {
                    repeat(length) {
                        add(Identity.CREATOR.createFromParcel(parcel))
                    }
                }
                val alias = parcel.readString()!!
                val badge = parcel.readString()!!
                return Related(id, type, title, updatedAt, genre, artists, alias, badge)
            }

            override fun newArray(size: Int): Array<Related?> = arrayOfNulls(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T = RelatedGsonTypeAdapter(gson) as T
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeLong(updatedAt)
        // length is reused for both lists, and the reader expects each count before its elements.
        var length = genre.size
        parcel.writeInt(length)
        repeat(length) {
            genre[it].writeToParcel(parcel, flags)
        }
        length = artists.size
        parcel.writeInt(length)
        repeat(length) {
            artists[it].writeToParcel(parcel, flags)
        }
        parcel.writeString(alias)
        parcel.writeString(badge)
    }
}
