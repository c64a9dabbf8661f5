/*
 * Maps a Comic to and from the JSON object form, one key per field. Nested values are handed to
 * helper adapters: the display, properties and metadata adapters are built here, the genre and
 * artist list adapters come from Gson, and contentType, state and rating go through static read
 * and write functions on their adapter classes. Reading keeps local defaults, overwrites them in
 * whatever order the keys arrive, and builds Comic once endObject has matched the opening brace.
 * Writing emits every key, including empty strings and -1 numbers, so output read back yields the
 * same values.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.ComicRating
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ComicState
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity

class ComicGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Comic>(gson) {
    /**
     * Gson is asked for an adapter of MutableList<GenreV2> and the result is cast to a List
     * adapter. The cast is unchecked, so the element type rests on the TypeToken passed here.
     */
    private val genreListAdapter: TypeAdapter<List<GenreV2>> =
        gson.getAdapter(
            TypeToken.getParameterized(
                MutableList::class.java,
                GenreV2::class.java,
            ),
        ) as TypeAdapter<List<GenreV2>>
    /**
     * The property and metadata adapters below work like this one: each returns null for a JSON
     * null and writes nothing for a null value.
     */
    private val displayInfoAdapter: ComicV2DisplayInfoTypeAdapter = ComicV2DisplayInfoTypeAdapter(gson)

    private val propertyAdapter: ComicPropertyV2GsonTypeAdapter = ComicPropertyV2GsonTypeAdapter(gson)
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(
            TypeToken.getParameterized(
                MutableList::class.java,
                Identity::class.java,
            ),
        ) as TypeAdapter<List<Identity>>

    private val stateAdapter = ComicStateGsonTypeAdapter()
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()
    private val ratingAdapter = ComicRatingGsonTypeAdapter()
    private val metadataAdapter = ComicMetadataGsonTypeAdapter(gson)

    /**
     * A null reader returns null instead of throwing, which matches the nullable signature Gson's
     * TypeAdapter allows.
     */
    override fun read(reader: JsonReader?): Comic? {
        if (reader == null) {
            return null
        }

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        // Defaults used when a key is absent or null. Strings start empty, timestamps and
        // freedEpisodeSize start at -1, the nested objects start null, and the enums start at
        // COMIC, NONE and NONE.
        var id = ""
        var alias = ""
        var display: ComicDisplayInfoV2? = null
        var badge = ""
        var authors: List<Identity> = emptyList()
        var genres: List<GenreV2> = emptyList()
        var property: ComicPropertyV2? = null
        var isAdult = false
        var updatedAt = -1L
        var publishedAt = -1L
        var freedEpisodeSize = -1
        var firstEpisodeId = ""
        var lastEpisodeId = ""
        var contentType = ContentType.COMIC
        var locale = ""
        var state = ComicState.NONE
        var rating = ComicRating.NONE
        var metadata: ComicMetadata? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // An explicit null is consumed so that the reader stays aligned. For example,
            // {"id":"a","display":null} yields id "a", display null and updatedAt -1.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()

                continue
            }

            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "alias" -> alias = stringAdapter.read(reader)
                "display" -> display = displayInfoAdapter.read(reader)
                "badge" -> badge = stringAdapter.read(reader)
                "artists" -> authors = identityListAdapter.read(reader)
                "genres" -> genres = genreListAdapter.read(reader)
                "properties" -> property = propertyAdapter.read(reader)
                "isAdult" -> isAdult = booleanAdapter.read(reader)
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "publishedAt" -> publishedAt = longAdapter.read(reader)
                "freedEpisodeSize" -> freedEpisodeSize = intAdapter.read(reader)
                "firstEpisodeId" -> firstEpisodeId = stringAdapter.read(reader)
                "lastEpisodeId" -> lastEpisodeId = stringAdapter.read(reader)
                "contentType" -> contentType = ContentTypeGsonTypeAdapter.readType(reader)
                "locale" -> locale = stringAdapter.read(reader)
                "state" -> state = ComicStateGsonTypeAdapter.readState(reader)
                "rating" -> rating = ComicRatingGsonTypeAdapter.readRating(reader)
                "metadata" -> metadata = metadataAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return Comic(
            id = id,
            alias = alias,
            display = display,
            badge = badge,
            authors = authors,
            genres = genres,
            property = property,
            isAdult = isAdult,
            updatedAt = updatedAt,
            publishedAt = publishedAt,
            freedEpisodeSize = freedEpisodeSize,
            firstEpisodeId = firstEpisodeId,
            lastEpisodeId = lastEpisodeId,
            contentType = contentType,
            locale = locale,
            state = state,
            rating = rating,
            metadata = metadata,
        )
    }

    override fun write(
        writer: JsonWriter?,
        value: Comic?,
    ) {
        // If either the writer or the value is null, nothing is written, including no JSON null. A
        // caller that has already written a name must then supply the value itself.
        if (writer != null && value != null) {
            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, value.id)

            writer.name("alias")
            stringAdapter.write(writer, value.alias)

            writer.name("display")
            // Without this check a null display would leave the "display" name with no value,
            // which JsonWriter rejects at the next name or at endObject.
            if (value.display == null) writer.nullValue() else displayInfoAdapter.write(writer, value.display)

            writer.name("badge")
            stringAdapter.write(writer, value.badge)

            writer.name("artists")
            identityListAdapter.write(writer, value.authors)

            writer.name("genres")
            genreListAdapter.write(writer, value.genres)

            // The display, property and metadata adapters write nothing for a null value, so a
            // JSON null is written here instead.
            writer.name("properties")
            if (value.property == null) writer.nullValue() else propertyAdapter.write(writer, value.property)

            writer.name("isAdult")
            booleanAdapter.write(writer, value.isAdult)

            writer.name("updatedAt")
            longAdapter.write(writer, value.updatedAt)

            writer.name("publishedAt")
            longAdapter.write(writer, value.publishedAt)

            writer.name("firstEpisodeId")
            stringAdapter.write(writer, value.firstEpisodeId)

            writer.name("lastEpisodeId")
            stringAdapter.write(writer, value.lastEpisodeId)

            // The key order here differs from the order in read. That is harmless because read
            // dispatches on each name as it arrives.
            writer.name("freedEpisodeSize")
            intAdapter.write(writer, value.freedEpisodeSize)

            writer.name("contentType")
            ContentTypeGsonTypeAdapter.writeType(writer, value.contentType)

            writer.name("locale")
            stringAdapter.write(writer, value.locale)

            writer.name("state")
            ComicStateGsonTypeAdapter.writeState(writer, value.state)

            writer.name("rating")
            ComicRatingGsonTypeAdapter.writeRating(writer, value.rating)

            writer.name("metadata")
            if (value.metadata == null) writer.nullValue() else metadataAdapter.write(writer, value.metadata)

            writer.endObject()
        }
    }
}
