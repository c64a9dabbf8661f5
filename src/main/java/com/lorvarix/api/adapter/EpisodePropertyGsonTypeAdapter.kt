/*
 * Reads and writes an episode's Properties as a JSON object with the keys notForSale, expired and
 * direction. read starts from false, false and LEFT_TO_RIGHT, overwrites whichever of these keys
 * carry a non-null value and skips the rest. write always emits all three keys, with the direction
 * going through its own adapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.model.episode.Properties

class EpisodePropertyGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Properties>(gson) {

    private val directionAdapter = ContentDirectionGsonTypeAdapter()

    override fun read(reader: JsonReader): Properties? {
        var properties: Properties? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return properties
        }

        reader.beginObject()
        var exclude = false
        var expired = false
        var direction = ContentDirection.LEFT_TO_RIGHT
        while (reader.hasNext()) {
            val name = reader.nextName()
            // continue keeps the default for a null value, so {"expired":null} yields expired
            // false.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "direction" -> direction = directionAdapter.read(reader)
                "expired" -> expired = booleanAdapter.read(reader)
                "notForSale" -> exclude = booleanAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // notForSale feeds the first constructor argument, the value that write reads back as
        // isNotForSale.
        properties = Properties(exclude, expired, direction)
        return properties
    }

    override fun write(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        // The keys come out in a different order than read's branches, which does not matter
        // because read matches by name.
        writer.name("notForSale")
        booleanAdapter.write(writer, value.isNotForSale)

        writer.name("expired")
        booleanAdapter.write(writer, value.isExpired)

        writer.name("direction")
        directionAdapter.write(writer, value.direction)

        writer.endObject()
    }
}
