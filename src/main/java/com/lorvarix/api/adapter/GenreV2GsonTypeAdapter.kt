/*
 * Converts GenreV2 objects to and from JSON objects with string fields "id" and "name", reading
 * and writing each value through the string adapter inherited from LorvarixTypeAdapter. Reading
 * fills local defaults and builds the object only after the whole JSON object has been consumed.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.GenreV2

class GenreV2GsonTypeAdapter(
    gson: Gson,
) : LorvarixTypeAdapter<GenreV2>(gson) {

    override fun write(writer: JsonWriter?, value: GenreV2?) {
        if (writer == null || value == null) return
        writer.run {
            beginObject()
            name("id")
            stringAdapter.write(this, value.id)
            name("name")
            stringAdapter.write(this, value.name)
            endObject()
        }
    }

    override fun read(reader: JsonReader?): GenreV2? {
        reader ?: return null
        if (reader.peek() == NULL) {
            reader.nextNull()
            return null
        }
        var id = ""
        var name = ""
        reader.run {
            beginObject()
            while (hasNext()) {
                val key = nextName()
                // Keys whose value is JSON null are consumed and skipped, so the field keeps its
                // empty-string default; for example {"id":null,"name":"Rock"} yields id "" and
                // name "Rock".
                if (peek() == NULL) {
                    nextNull()
                    continue
                }
                when (key) {
                    "id" -> id = stringAdapter.read(this)
                    "name" -> name = stringAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()
        }
        return GenreV2(id = id, name = name)
    }
}
