/*
 * Maps a JSON object with "name" and "id" string members to IdNamePair and back. Because it is
 * typed over Any, read() returns Any?. write() casts its argument, so a value of any other type
 * makes it throw ClassCastException.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.IdNamePair

class IdNamePairGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
    override fun read(reader: JsonReader?): Any? {
        var result : IdNamePair? = null

        if (reader != null) {
            // A JSON null is consumed and null is returned. An object always yields a pair, with
            // absent or null members left as empty strings; e.g. {"id":"7"} gives name "" and id
            // "7".
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                reader.beginObject()

                var name = ""
                var id = ""

                while (reader.hasNext()) {
                    val fieldName = reader.nextName()

                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }

                    if (fieldName == "name") {
                        name = stringAdapter.read(reader)
                    } else if (fieldName == "id") {
                        id = stringAdapter.read(reader)
                    } else {
                        reader.skipValue()
                    }
                }

                reader.endObject()

                result = IdNamePair(name, id)
            }
        }

        return result
    }

    override fun write(writer: JsonWriter?, o: Any?) {
        val value = o as IdNamePair?

        if (writer != null && value != null) {
            writer.beginObject()

            run {
                writer.name("name")
                stringAdapter.write(writer, value.name)
                writer.name("id")
                stringAdapter.write(writer, value.id)
            }

            writer.endObject()
        }
    }
}
