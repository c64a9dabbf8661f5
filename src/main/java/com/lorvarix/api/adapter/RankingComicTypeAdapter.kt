/*
 * Streams a RankingComic without building a JSON tree. read walks the object's members once,
 * assigns each known name to a local that starts at its default, and calls the constructor at the
 * end; write emits all ten members in a fixed order. Scalars and genres go through the string,
 * int, long and string-list adapters inherited from LorvarixTypeAdapter, and artists go through an
 * Identity list adapter taken from the given Gson.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.RankingComic

/**
 * Reads and writes RankingComic field by field under its property names. Missing or null fields
 * keep empty strings and lists, -1 ranks and 0 counts; genre is not sent.
 */
class RankingComicTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingComic>(gson) {

    /**
     * getAdapter on a parameterized token is typed only with a wildcard, so the cast to the list
     * type is unchecked. The adapter is looked up once, when this adapter is built.
     */
    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    override fun read(reader: JsonReader): RankingComic? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var id = ""
        var alias = ""
        var title = ""
        var artists: List<Identity> = emptyList()
        var genres: List<String> = emptyList()
        var badges = ""
        var freedEpisodeSize = 0
        var currentRank = -1
        var previousRank = -1
        var updatedAt = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null is consumed here, so the local keeps its default and the stream moves on
            // to the next name.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            // A name that appears twice keeps its last value. Unknown names are skipped whole,
            // including any nested objects or arrays.
            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "alias" -> alias = stringAdapter.read(reader)
                "title" -> title = stringAdapter.read(reader)
                "artists" -> artists = identityListAdapter.read(reader)
                "genres" -> genres = stringListAdapter.read(reader)
                "badges" -> badges = stringAdapter.read(reader)
                "freedEpisodeSize" -> freedEpisodeSize = intAdapter.read(reader)
                "currentRank" -> currentRank = intAdapter.read(reader)
                "previousRank" -> previousRank = intAdapter.read(reader)
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // This is a positional call, so the locals must stay in the constructor's parameter order.
        return RankingComic(id, alias, title, artists, genres, badges, freedEpisodeSize, currentRank, previousRank, updatedAt)
    }

    override fun write(writer: JsonWriter, value: RankingComic?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // No member is skipped on write, whatever its value, so the written object always has the
        // same ten names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("alias")
        stringAdapter.write(writer, value.alias)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("artists")
        identityListAdapter.write(writer, value.artists)
        writer.name("genres")
        stringListAdapter.write(writer, value.genres)
        writer.name("badges")
        stringAdapter.write(writer, value.badges)
        writer.name("freedEpisodeSize")
        intAdapter.write(writer, value.freedEpisodeSize)
        writer.name("currentRank")
        intAdapter.write(writer, value.currentRank)
        writer.name("previousRank")
        intAdapter.write(writer, value.previousRank)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)
        writer.endObject()
    }
}
