/*
 * Holds one novel's data as parsed from JSON, with several fields mapped to different JSON keys
 * through @SerializedName, and carries it across Android Parcels. writeToParcel and
 * NovelContentCreator.createFromParcel must use exactly the same field order and encoding: each
 * nullable nested object gets a 0/1 presence int, each list gets a count followed by its elements,
 * and the boolean is stored as an int. The lazy text properties flatten display into plain
 * strings, falling back to "" when display is null.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NovelContent(

    val id: Long = 0L,

    val alias: String = "",

    val display: NovelDisplay? = null,

    val badge: String? = null,

    @SerializedName("artists")
    val authors: List<NovelIdentity> = emptyList(),

    val genres: List<NovelGenre> = emptyList(),

    @SerializedName("properties")
    val property: NovelProperty? = null,

    val isAdult: Boolean = false,

    @SerializedName("updatedAt")
    val updateTime: Long = -1L,

    @SerializedName("publishedAt")
    val publishTime: Long = -1L,

    val locale: String = ""
) : Parcelable {

    val editorComment by lazy { display?.editorComment ?: "" }

    val notice by lazy { display?.notice ?: "" }

    val schedule by lazy { display?.schedule ?: "" }

    val synopsis by lazy { display?.synopsis ?: "" }

    val title by lazy { display?.title ?: "" }

    val url: String by lazy { "lorvarix://novel/${alias}" }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(alias)
        // Presence flag: 0 means null and nothing follows, while 1 means the NovelDisplay's own
        // fields follow, to be read back by its CREATOR.
        if (display == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            display.writeToParcel(out, flags)
        }
        out.writeString(badge)
        // The size goes first so the reader knows how many elements to decode; an empty list
        // writes just 0.
        out.writeInt(authors.size)
        authors.forEach { it.writeToParcel(out, flags) }
        out.writeInt(genres.size)
        genres.forEach { it.writeToParcel(out, flags) }
        if (property == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            property.writeToParcel(out, flags)
        }
        out.writeInt(if (isAdult) 1 else 0)
        out.writeLong(updateTime)
        out.writeLong(publishTime)
        out.writeString(locale)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NovelContent> = NovelContentCreator()
    }

    private class NovelContentCreator : Parcelable.Creator<NovelContent> {

        override fun createFromParcel(src: Parcel): NovelContent {

            val id = src.readLong()
            val alias = src.readString()!!

            val display: NovelDisplay? = if (src.readInt() == 0) null else {
                NovelDisplay.CREATOR.createFromParcel(src)
            }

            val badge = src.readString()

            // The count is read once when the range is built, then one element is decoded per
            // index.
            val authors = (0 until src.readInt()).map {
                NovelIdentity.CREATOR.createFromParcel(src)
            }

            val genres: List<NovelGenre> = (0 until src.readInt()).map {
                NovelGenre.CREATOR.createFromParcel(src)
            }

            val property: NovelProperty? = if (src.readInt() == 0) null else {
                NovelProperty.CREATOR.createFromParcel(src)
            }

            // The last four fields are read inside the argument list; Kotlin evaluates arguments
            // in the order they are written, so isAdult, updateTime, publishTime and locale must
            // stay in this order to match writeToParcel.
            return NovelContent(
                id = id,
                alias = alias,
                display = display,
                badge = badge,
                authors = authors,
                genres = genres,
                property = property,
                isAdult = src.readInt() != 0,
                updateTime = src.readLong(),
                publishTime = src.readLong(),
                locale = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NovelContent?> = arrayOfNulls(size)
    }
}
