/*
 * Streams TaggedComic to and from a JSON object with ten keys. Artists use a list adapter supplied
 * by Gson, and the other fields use the inherited string, string-list, int and long adapters. read
 * starts from defaults, replaces them as known keys appear, skips every other key, and constructs
 * the comic after the object closes. write emits every field in a fixed order and writes nothing
 * for a null comic.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.TaggedComic

class TaggedComicTypeAdapter(gson: Gson) : LorvarixTypeAdapter<TaggedComic>(gson) {
    /**
     * This adapter is fetched once at construction. The cast supplies the element type that
     * getParameterized leaves open.
     */
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    /**
     * The reader is non-null here, so peek runs at once. A JSON null is consumed and returns null.
     */
    override fun read(reader: JsonReader): TaggedComic? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var id = ""
            var alias = ""
            var title = ""
            var artists = emptyList<Identity>()
            var genres = emptyList<String>()
            var badges = ""
            var freedEpisodeSize = 0
            var contentsState = ""
            // currentRank starts at -1 while freedEpisodeSize starts at 0. So {"id":"x"} yields
            // rank -1, zero freed episodes, empty strings and lists, and updatedAt 0.
            var currentRank = -1
            var updatedAt = 0L
            while (reader.hasNext()) {
                val name: String? = reader.nextName()
                // A null value is consumed and the field keeps its default, so the when block only
                // sees non-null tokens.
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // If a key repeats, the last value wins. Unknown keys are skipped together
                    // with any nested value.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "alias" -> alias = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "artists" -> artists = identityListAdapter.read(reader)
                        "genres" -> genres = stringListAdapter.read(reader)
                        "badges" -> badges = stringAdapter.read(reader)
                        "freedEpisodeSize" -> freedEpisodeSize = intAdapter.read(reader)
                        "contentsState" -> contentsState = stringAdapter.read(reader)
                        "currentRank" -> currentRank = intAdapter.read(reader)
                        "updatedAt" -> updatedAt = longAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            // The closing brace must be consumed before the comic is built, so the reader is left
            // positioned after this object.
            reader.endObject()
            TaggedComic(
                id,
                alias,
                title,
                artists,
                genres,
                badges,
                freedEpisodeSize,
                contentsState,
                currentRank,
                updatedAt
            )
        }
    }

    /**
     * A null comic produces no output at all.
     */
    override fun write(out: JsonWriter, value: TaggedComic?) {
        value?.let {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, it.id)
            out.name("alias")
            stringAdapter.write(out, it.alias)
            out.name("title")
            stringAdapter.write(out, it.title)
            out.name("artists")
            identityListAdapter.write(out, it.artists)
            out.name("genres")
            stringListAdapter.write(out, it.genres)
            out.name("badges")
            stringAdapter.write(out, it.badges)
            out.name("freedEpisodeSize")
            intAdapter.write(out, it.freedEpisodeSize)
            out.name("contentsState")
            stringAdapter.write(out, it.contentsState)
            out.name("currentRank")
            intAdapter.write(out, it.currentRank)
            out.name("updatedAt")
            longAdapter.write(out, it.updatedAt)
            out.endObject()
        }
    }
}
