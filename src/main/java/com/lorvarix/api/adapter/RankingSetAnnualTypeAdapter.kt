/*
 * Streams one annual ranking object. The comics array goes through the shared readComics and
 * writeComics helpers of RankingSetComicsTypeAdapter, and the year goes through the inherited int
 * adapter. Members other than comics and rankYear are skipped, and a JSON-null member leaves the
 * default in place.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.api.common.model.RankingSet

/**
 * Reads and writes the annual ranking, {"comics": [...], "rankYear": 2020}. rankYear stays -1 when
 * missing.
 */
class RankingSetAnnualTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet.Annual>(gson) {

    /**
     * Created once per adapter and reused for every comic this adapter reads or writes.
     */
    private val comicAdapter = RankingComicTypeAdapter(gson)

    override fun read(reader: JsonReader): RankingSet.Annual? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var comics: List<RankingComic> = emptyList()
        var rankYear = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            // A duplicate comics or rankYear member overwrites the value read earlier.
            when (name) {
                "comics" -> comics = RankingSetComicsTypeAdapter.readComics(reader, comicAdapter)
                "rankYear" -> rankYear = intAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // For example, {"comics":null} gives an empty comics list and rankYear -1.
        return RankingSet.Annual(comics, rankYear)
    }

    override fun write(writer: JsonWriter, value: RankingSet.Annual?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("comics")
        RankingSetComicsTypeAdapter.writeComics(writer, comicAdapter, value.comics)
        writer.name("rankYear")
        intAdapter.write(writer, value.rankYear)
        writer.endObject()
    }
}
