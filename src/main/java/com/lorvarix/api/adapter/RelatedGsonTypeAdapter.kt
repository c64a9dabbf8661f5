/*
 * Streams Related to and from a JSON object with the keys id, type, title, updatedAt, genre,
 * artists, alias and badge. read starts every field at a default and overwrites it for each known
 * non-null key, in whatever order the keys arrive. It skips unknown keys and builds Related once
 * the object ends. Strings and the long go through stringAdapter and longAdapter, which this class
 * inherits. The type goes through ContentTypeGsonTypeAdapter's static helpers, and the two lists
 * go through list adapters taken from the supplied Gson.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.Related

/**
 * Reads and writes Related field by field under its property names. Missing or null fields keep
 * empty strings and lists, type NONE and updatedAt 0.
 */
class RelatedGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Related>(gson) {

    /**
     * Element adapters come from the Gson passed in, so GenreV2 and Identity use whatever adapters
     * that Gson has for them.
     */
    @Suppress("UNCHECKED_CAST")
    private val genreListAdapter: TypeAdapter<List<GenreV2>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>

    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    override fun read(reader: JsonReader): Related? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // These values stand when a key is absent. For example, {"id":"a","updatedAt":null} gives
        // id "a", updatedAt 0 and type NONE.
        var id = ""
        var type = ContentType.NONE
        var title = ""
        var updatedAt = 0L
        var genre: List<GenreV2> = emptyList()
        var artists: List<Identity> = emptyList()
        var alias = ""
        var badge = ""
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Null values are consumed and ignored, so no branch below ever sees a null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "type" -> type = ContentTypeGsonTypeAdapter.readType(reader)
                "title" -> title = stringAdapter.read(reader)
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "genre" -> genre = genreListAdapter.read(reader)
                "artists" -> artists = identityListAdapter.read(reader)
                "alias" -> alias = stringAdapter.read(reader)
                "badge" -> badge = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Arguments are positional. id, title, alias and badge are all strings, so swapping any
        // two of them would still compile and silently mix the fields.
        return Related(id, type, title, updatedAt, genre, artists, alias, badge)
    }

    /**
     * For a non-null value every key is emitted, even an empty string or list, so the output
     * always has all eight keys.
     */
    override fun write(writer: JsonWriter, value: Related?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("type")
        ContentTypeGsonTypeAdapter.writeType(writer, value.type)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)
        writer.name("genre")
        genreListAdapter.write(writer, value.genre)
        writer.name("artists")
        identityListAdapter.write(writer, value.artists)
        writer.name("alias")
        stringAdapter.write(writer, value.alias)
        writer.name("badge")
        stringAdapter.write(writer, value.badge)
        writer.endObject()
    }
}
