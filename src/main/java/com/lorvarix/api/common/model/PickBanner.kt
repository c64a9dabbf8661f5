package com.lorvarix.api.common.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.PickBannerGsonTypeAdapter
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ContentType

data class PickBanner(
        val contentId: Long,
        val contentType: ContentType,
        val alias: String,
        val display: ComicDisplayInfoV2,
        val artists: List<Identity>,
        val genres: List<GenreV2>,
        val nextEpisodeAlias: String,
        var subscribed: Boolean,
        val newContent: Boolean,
        val isAdult: Boolean) : Parcelable {

    fun getContentUri(): Uri {
        return Uri.Builder()
                .scheme("lorvarix")
                .authority(contentType.value)
                .appendPath(alias)
                .build()
    }

    fun getNextEpisodeUri(): Uri {
        // With alias "a" and next episode alias "e1", the path becomes /a/e1 under the content
        // type authority.
        return Uri.Builder()
                .scheme("lorvarix")
                .authority(contentType.value)
                .appendPath(alias)
                .appendPath(nextEpisodeAlias)
                .build()
    }

    /**
     * A contentId of zero passes; only negatives are rejected. contentType must match one of
     * ContentType's constants, and alias, display title and next episode alias must be non-empty.
     */
    fun isValid(): Boolean {
        if (contentId < 0) {
            return false
        }
        val contentTypeVisibility = ContentType.values().firstOrNull { it == contentType } != null
        return contentTypeVisibility && alias.isNotEmpty()
                && display.title.isNotEmpty()
                && nextEpisodeAlias.isNotEmpty()
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(contentId)
            // The enum travels by its constant name and is rebuilt with valueOf, so renaming a
            // constant breaks reading it back.
            writeString(contentType.name)
            writeString(alias)
            display.writeToParcel(this, flags)
            writeInt(artists.size)
            artists.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(genres.size)
            genres.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(nextEpisodeAlias)
            // Booleans are written as 1 or 0 and read back as true for any non-zero int.
            writeInt(if (subscribed) 1 else 0)
            writeInt(if (newContent) 1 else 0)
            writeInt(if (isAdult) 1 else 0)
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 10
        @JvmField val CREATOR = object : Parcelable.Creator<PickBanner> {
            override fun createFromParcel(parcel: Parcel): PickBanner {
                with(parcel) {
                    val contentId = readLong()
                    // The non-null assertions throw if a null string is read; writeToParcel writes
                    // only non-null strings here.
                    val contentType = ContentType.valueOf(readString()!!)
                    val alias = readString()!!
                    val display = ComicDisplayInfoV2.CREATOR.createFromParcel(this)
                    val artists = mutableListOf<Identity>().apply {
                        repeat(readInt()) {
                            // this@with names the parcel, because inside apply a plain this is the
                            // list being filled.
                            add(Identity.CREATOR.createFromParcel(this@with))
                        }
                    }
                    val genres = mutableListOf<GenreV2>().apply {
                        repeat(readInt()) {
                            add(GenreV2.CREATOR.createFromParcel(this@with))
                        }
                    }
                    val nextEpisodeAlias = readString()!!
                    val subscribed = readInt() != 0
                    val newContent = readInt() != 0
                    val isAdult = readInt() != 0
                    return PickBanner(contentId, contentType, alias, display, artists, genres, nextEpisodeAlias, subscribed, newContent, isAdult)
                }
            }

            override fun newArray(size: Int): Array<PickBanner?> = arrayOfNulls(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return PickBannerGsonTypeAdapter(gson) as T
        }
    }
}
