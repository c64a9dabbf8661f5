/*
 * Streams a ranking that holds only a comics array and shares its array helpers with
 * RankingSetAnnualTypeAdapter through the companion object. Reading expects an object whose comics
 * member, when present and not null, is an array of RankingComic objects; other members are
 * skipped. Writing always emits the comics member, as an empty array when the list is empty.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.api.common.model.RankingSet

/**
 * Reads and writes one ranking list, {"comics": [...]}. A missing list stays empty.
 */
class RankingSetComicsTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet.Comics>(gson) {

    private val comicAdapter = RankingComicTypeAdapter(gson)

    override fun read(reader: JsonReader): RankingSet.Comics? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var comics: List<RankingComic> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                "comics" -> comics = readComics(reader, comicAdapter)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return RankingSet.Comics(comics)
    }

    override fun write(writer: JsonWriter, value: RankingSet.Comics?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("comics")
        writeComics(writer, comicAdapter, value.comics)
        writer.endObject()
    }

    companion object {
        /**
         * Null entries of the array are left out.
         */
        internal fun readComics(reader: JsonReader, adapter: RankingComicTypeAdapter): List<RankingComic> {
            // Entries are collected in array order, and an empty array returns an empty list.
            val comics = mutableListOf<RankingComic>()
            reader.beginArray()
            // RankingComicTypeAdapter.read consumes a null entry and returns null, so let adds
            // nothing and the loop moves on. For example, [null, {...}] yields one comic.
            while (reader.hasNext()) {
                adapter.read(reader)?.let { comics.add(it) }
            }
            reader.endArray()
            return comics
        }

        /**
         * Writes the list in order as one array; beginArray and endArray bracket it even when the
         * list is empty.
         */
        internal fun writeComics(writer: JsonWriter, adapter: RankingComicTypeAdapter, comics: List<RankingComic>) {
            writer.beginArray()
            comics.forEach { adapter.write(writer, it) }
            writer.endArray()
        }
    }
}
