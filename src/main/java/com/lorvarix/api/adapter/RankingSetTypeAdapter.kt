/*
 * Streams the object that groups four rankings under the names realtime, new, event and annual.
 * The three list rankings share one RankingSetComicsTypeAdapter, and annual uses a
 * RankingSetAnnualTypeAdapter. Each ranking starts as its no-argument value and is replaced only
 * when its member is present and not null. Writing emits all four members in that fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingSet

/**
 * Reads and writes the four rankings: realtime, new, event and annual. A missing ranking stays
 * empty.
 */
class RankingSetTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet>(gson) {

    /**
     * Both nested adapters are built once from the same Gson and reused for every read and write.
     */
    private val comicsAdapter = RankingSetComicsTypeAdapter(gson)
    private val annualAdapter = RankingSetAnnualTypeAdapter(gson)

    override fun read(reader: JsonReader): RankingSet? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var realtime = RankingSet.Comics()
        var new = RankingSet.Comics()
        var event = RankingSet.Comics()
        var annual = RankingSet.Annual()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            // The elvis keeps the current value if a nested read returns null. A duplicate name
            // replaces the ranking read earlier, and any other name is skipped.
            when (name) {
                "realtime" -> realtime = comicsAdapter.read(reader) ?: realtime
                "new" -> new = comicsAdapter.read(reader) ?: new
                "event" -> event = comicsAdapter.read(reader) ?: event
                "annual" -> annual = annualAdapter.read(reader) ?: annual
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return RankingSet(realtime, new, event, annual)
    }

    override fun write(writer: JsonWriter, value: RankingSet?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("realtime")
        comicsAdapter.write(writer, value.realtime)
        writer.name("new")
        comicsAdapter.write(writer, value.new)
        writer.name("event")
        comicsAdapter.write(writer, value.event)
        writer.name("annual")
        annualAdapter.write(writer, value.annual)
        writer.endObject()
    }
}
