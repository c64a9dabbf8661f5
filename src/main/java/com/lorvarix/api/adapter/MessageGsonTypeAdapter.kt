/*
 * Reads and writes Message objects as JSON objects with four string fields: id, kind, position and
 * description. Each field is handled by the inherited string adapter. Reading consumes the whole
 * object before building the Message, and writing emits the fields in a fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Message

class MessageGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Message?>(gson) {

    override fun read(reader: JsonReader): Message? {
        if (reader.peek() == NULL) {
            reader.nextNull()
            return null
        }
        var id = ""
        var kind = ""
        var position = ""
        var description = ""
        reader.run {
            beginObject()
            while (hasNext()) {
                val key = nextName()
                // A JSON null value is consumed and the field keeps its empty-string default, so
                // {"kind":null} leaves kind as "".
                if (peek() == NULL) {
                    nextNull()
                    continue
                }
                when (key) {
                    "id" -> id = stringAdapter.read(this)
                    "kind" -> kind = stringAdapter.read(this)
                    "position" -> position = stringAdapter.read(this)
                    "description" -> description = stringAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()
        }
        return Message(id = id, kind = kind, position = position, description = description)
    }

    override fun write(writer: JsonWriter, value: Message?) {
        if (value != null) {
            writer.beginObject()
            writer.name("id")
            stringAdapter.write(writer, value.id)
            writer.name("kind")
            stringAdapter.write(writer, value.kind)
            writer.name("position")
            stringAdapter.write(writer, value.position)
            writer.name("description")
            stringAdapter.write(writer, value.description)
            writer.endObject()
        } else {
            // A null Message is written as a JSON null token, which keeps the output well-formed
            // inside an array or object and lets read return null for it.
            writer.nullValue()
        }
    }
}
