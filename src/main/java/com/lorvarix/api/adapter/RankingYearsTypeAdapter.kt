/*
 * Converts RankingYears to and from a JSON object with the integer-list keys english, korean and
 * japanese. read walks the object key by key and hands each known list to one Gson list adapter.
 * It skips unknown keys, and a JSON null for the whole object gives a null RankingYears. For a
 * non-null value, write emits all three keys in a fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingYears

/**
 * Reads and writes the years with an annual ranking, per language. A missing list stays empty.
 */
class RankingYearsTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingYears>(gson) {

    /**
     * Built once from the Gson passed in. The cast is unchecked because getAdapter on a
     * parameterized token returns an untyped adapter, so it relies on the token describing
     * List<Integer>.
     */
    @Suppress("UNCHECKED_CAST")
    private val intListAdapter: TypeAdapter<List<Int>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Integer::class.java)) as TypeAdapter<List<Int>>

    override fun read(reader: JsonReader): RankingYears? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var english: List<Int> = emptyList()
        var korean: List<Int> = emptyList()
        var japanese: List<Int> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value is consumed here so the list keeps its empty default. Without nextNull
            // the reader would still sit on the null token, and the next nextName would throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            // Keys match exactly. For example, {"english":[2019,2020],"extra":1} yields english
            // [2019, 2020], empty korean and japanese lists, and extra skipped.
            when (name) {
                "english" -> english = intListAdapter.read(reader)
                "korean" -> korean = intListAdapter.read(reader)
                "japanese" -> japanese = intListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return RankingYears(english, korean, japanese)
    }

    /**
     * Empty lists are written as [], so after a round trip a key that was missing becomes an empty
     * array.
     */
    override fun write(writer: JsonWriter, value: RankingYears?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("english")
        intListAdapter.write(writer, value.english)
        writer.name("korean")
        intListAdapter.write(writer, value.korean)
        writer.name("japanese")
        intListAdapter.write(writer, value.japanese)
        writer.endObject()
    }
}
