/*
 * Holds one inventory entry as Gson fills it through the SerializedName keys, and exposes its
 * nullable backing fields through accessors that fall back to an empty string, an empty list or
 * null. The media helpers search the media list by key and build URIs by joining a base URL and
 * each path with a slash. isHidden decides whether a given comic is hidden, using targetUrl first
 * and then the option data. generateGenres must run before genreNames is read, because reading a
 * lateinit property that was never set throws. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.core.logging.LLog

data class InventoryItem(
        val id: Long,
        @SerializedName("lorvarixObjectType")
        val contentType: ContentType,
        @SerializedName("idLorvarixObject")
        val contentId: Long,
        @SerializedName("alias")
        private val _alias: String?,
        val title: String = "",
        val description: String = "",
        @SerializedName("synopsis")
        private val _synopsis: String? = null,
        @SerializedName("authors")
        private val _authors: List<Identity>? = null,
        val badges: String? = null,
        @SerializedName("genres")
        private val _genreIds: List<String>? = null,
        val targetUrl: String = "",
        @SerializedName("mediaList")
        private val _mediaList: List<InventoryMedia>? = null,
        @SerializedName("option")
        private val option: InventoryOption? = null) : Parcelable {

    fun alias(): String = _alias ?: ""

    /**
     * Joins author names with the default ", " separator, so two authors "A" and "B" give "A, B".
     */
    fun authors(): String = _authors?.joinToString { it.name } ?: ""

    // Media
    fun mediaPaths(): List<String> = _mediaList?.map { it.path() } ?: emptyList()

    /**
     * When several entries share the key, only the first one's path is returned; an empty string
     * means either no media list or no match.
     */
    fun mediaPath(mediaKey: String): String {
        return (_mediaList?.filter { it.mediaKey == mediaKey }
                ?.map { it.path() }
                ?.firstOrNull()) ?: ""
    }

    fun mediaUris(baseUrl: String): List<String> {
        return mediaPaths().map { "$baseUrl/$it" }
    }

    /**
     * With baseUrl "base" and a matching path "img/a.png", the result is "base/img/a.png".
     */
    fun mediaUri(baseUrl: String, mediaKey: String): String {
        return _mediaList?.filter { it.mediaKey == mediaKey }
                ?.map { "$baseUrl/${it.path()}" }
                ?.firstOrNull() ?: ""
    }

    /**
     * Uses the first media entry in list order, whatever its key.
     */
    fun mediaUri(baseUrl: String): String = mediaUris(baseUrl).firstOrNull() ?: ""

    /**
     * Returns null, not an empty string, when the list is absent or has no streaming entry.
     */
    fun streamUri(): String? {
        return _mediaList
                ?.firstOrNull { it.mediaKey == InventoryMedia.KEY_STREAMING_URI }
                ?.streamUri()
    }

    fun streamThumbUri(): String? {
        return _mediaList
                ?.firstOrNull { it.mediaKey == InventoryMedia.KEY_STREAMING_THUMB_URI }
                ?.streamThumbUri()
    }

    // Genre
    lateinit var genreNames: String

    // Other Utils
    fun synopsis(): String = _synopsis ?: ""

    /**
     * Map used for generateGenres() below
     * Map contains:
     *  [key] = Genre Id value
     *  [value] = Genre Name value
     */
    fun generateGenres(entries: Map<String, String>) {
        // Look up names via map & if unavailable, use id instead
        genreNames = _genreIds?.joinToString {
            // With ids ["1", "9"] and entries {"1" to "Action"}, genreNames becomes "Action, 9".
            entries[it] ?: it
        } ?: ""
    }

    /**
     * The checks run in a fixed order: a targetUrl match, then the comics list, then the genre
     * list.
     */
    fun isHidden(comic: Comic): Boolean {
        // Find comic alias.
        val uri = targetUrl
        val alias = comic.alias

        // A comic whose alias appears in targetUrl is always hidden, regardless of the option
        // data.
        if (uri.contains(alias)) return true

        // Check option
        val data = option?.optionData ?: return false
        if (data.genreIds == null && data.comics == null) {
            LLog.e("Inventory", "option(genres, comics) is null")
            return false
        }

        // Hidden unless the comic is listed
        data.comics?.let {
            // When a comics list exists, it alone decides the result and genreIds is never
            // consulted; for example, comics ["a", "b"] with alias "c" returns true.
            return !it.any { comicAlias -> comicAlias == alias }
        }

        data.genreIds?.let {
            // Hidden unless the comic's genres contain any of the listed genres.
            return !it.any { genreId -> comic.genresId.contains(genreId) }
        }

        // Not reachable when either list is non-null, since both let blocks return.
        return false
    }

    // Parcelable
    constructor(s: Parcel) : this(s.readLong(),
            s.readSerializable() as ContentType,
            s.readLong(),
            s.readString(),
            s.readString() ?: "",
            s.readString() ?: "",
            s.readString(),
            ArrayList<Identity>().apply { s.readTypedList(this, Identity.CREATOR) },
            s.readString(),
            ArrayList<String>().apply { s.readStringList(this) },
            s.readString() ?: "",
            ArrayList<InventoryMedia>().apply { s.readTypedList(this, InventoryMedia.CREATOR) }
    )

    override fun describeContents() = 0

    /**
     * The write order must stay in step with the Parcel constructor's read order, or the fields
     * will be read back into the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeLong(id)
            writeSerializable(contentType)
            writeLong(contentId)
            writeString(_alias)
            writeString(title)
            writeString(description)
            writeString(_synopsis)
            writeTypedList(_authors)
            writeString(badges)
            writeStringList(_genreIds)
            writeString(targetUrl)
            writeTypedList(_mediaList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryItem> = object : Parcelable.Creator<InventoryItem> {
            override fun createFromParcel(source: Parcel): InventoryItem = InventoryItem(source)
            override fun newArray(size: Int): Array<InventoryItem?> = arrayOfNulls(size)
        }
    }
}
