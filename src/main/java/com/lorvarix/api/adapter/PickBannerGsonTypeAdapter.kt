/*
 * Converts PickBanner to and from JSON by matching keys by hand. It combines enum and display
 * adapters created here with list adapters that the given Gson builds for artists and genres. read
 * starts every field at a default, replaces it key by key, and constructs the banner once the
 * object ends. write emits all ten keys in a fixed order, or a JSON null for a null banner.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.PickBanner

/**
 * Maps PickBanner to JSON. The keys "idLorvarixObject" and "nextEpisodeName" carry contentId and
 * nextEpisodeAlias, and write uses the same keys that read expects.
 */
class PickBannerGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<PickBanner>(gson) {

    /**
     * Built once from the Gson passed in, so genres are read and written by whatever adapter that
     * Gson resolves for GenreV2. The cast is needed because getAdapter with a parameterized Type
     * returns a wildcard-typed adapter.
     */
    private val genreListAdapter: TypeAdapter<List<GenreV2>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>

    /**
     * Follows the same pattern as genreListAdapter, for the artists list of Identity.
     */
    private val identityListAdapter: TypeAdapter<List<Identity>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()

    /**
     * Handles the nested "display" object. Its read result can be null, which read below guards
     * against with a fallback.
     */
    private val comicDisplayInfoAdapter = ComicV2DisplayInfoTypeAdapter(gson)

    override fun write(out: JsonWriter?, banner: PickBanner?) {
        if (out != null && banner != null) {
            out.beginObject()
            out.name("idLorvarixObject")
            longAdapter.write(out, banner.contentId)
            out.name("contentType")
            contentTypeAdapter.write(out, banner.contentType)
            out.name("alias")
            stringAdapter.write(out, banner.alias)
            out.name("display")
            comicDisplayInfoAdapter.write(out, banner.display)
            out.name("artists")
            identityListAdapter.write(out, banner.artists)
            out.name("genres")
            genreListAdapter.write(out, banner.genres)
            out.name("nextEpisodeName")
            stringAdapter.write(out, banner.nextEpisodeAlias)
            out.name("subscribed")
            booleanAdapter.write(out, banner.subscribed)
            out.name("newContent")
            booleanAdapter.write(out, banner.newContent)
            out.name("isAdult")
            booleanAdapter.write(out, banner.isAdult)
            out.endObject()
        } else {
            // When the banner is null but a writer exists, a JSON null is written so that a name
            // already emitted by the caller still has a value.
            out?.nullValue()
        }
    }

    override fun read(reader: JsonReader?): PickBanner? {
        reader?.let {
            return when {
                JsonToken.NULL == it.peek() -> {
                    it.nextNull()
                    null
                }
                else -> {
                    it.beginObject()

                    var contentId: Long = 0L
                    var contentType = ContentType.NONE
                    var alias: String = ""
                    // Placeholder display made of five empty strings. It is kept when "display" is
                    // absent, is JSON null, or its adapter returns null.
                    var display: ComicDisplayInfoV2 = ComicDisplayInfoV2("", "", "", "", "")
                    var artists: List<Identity> = emptyList()
                    var genres: List<GenreV2> = emptyList()
                    var nextEpisodeAlias: String = ""
                    var subscribed: Boolean = false
                    var newContent: Boolean = false
                    var isAdult: Boolean = false

                    // For example, {"idLorvarixObject": 42, "display": null, "extra": [1]} reads
                    // contentId 42, keeps the placeholder display, skips "extra" and leaves every
                    // other field at its default.
                    while (it.hasNext()) {
                        val name = it.nextName()

                        if (JsonToken.NULL == it.peek()) {
                            it.nextNull()
                            continue
                        }

                        // The "display" branch uses an elvis to keep the placeholder when the
                        // display adapter yields null for a non-null token.
                        when (name) {
                            "idLorvarixObject" -> contentId = longAdapter.read(it)
                            "contentType" -> contentType = contentTypeAdapter.read(it)
                            "alias" -> alias = stringAdapter.read(it)
                            "display" -> display = comicDisplayInfoAdapter.read(it) ?: display
                            "artists" -> artists = identityListAdapter.read(it)
                            "genres" -> genres = genreListAdapter.read(it)
                            "nextEpisodeName" -> nextEpisodeAlias = stringAdapter.read(it)
                            "subscribed" -> subscribed = booleanAdapter.read(it)
                            "newContent" -> newContent = booleanAdapter.read(it)
                            "isAdult" -> isAdult = booleanAdapter.read(it)
                            else -> it.skipValue()
                        }
                    }

                    it.endObject()

                    // The arguments are positional, so their order must match the PickBanner
                    // constructor.
                    PickBanner(contentId, contentType, alias, display, artists,
                            genres, nextEpisodeAlias, subscribed, newContent, isAdult)
                }
            }
        }

        return null
    }

}
