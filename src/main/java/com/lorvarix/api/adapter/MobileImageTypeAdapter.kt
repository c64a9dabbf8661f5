/*
 * Maps MobileImage objects to and from JSON objects holding a string "url" and integer "width" and
 * "height". Each value is delegated to the inherited int and string adapters.
 */
package com.lorvarix.api.adapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.MobileImage

// No Gson instance is available to this constructor, so construction always fails.
class MobileImageTypeAdapter protected constructor() : LorvarixTypeAdapter<MobileImage?>(gson = null!!) {
    override fun read(reader: JsonReader): MobileImage? {
        if (reader.peek() == NULL) {
            reader.nextNull()
            return null
        }
        // width and height default to -1 when their keys are missing or hold JSON null, while url
        // defaults to an empty string; for example {"url":"a.png"} gives MobileImage("a.png", -1,
        // -1).
        var width: Int = -1
        var url: String = ""
        var height: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val key: String = reader.nextName()
            if (reader.peek() == NULL) {
                reader.nextNull()
                continue
            }
            when (key) {
                "width" -> width = intAdapter.read(reader)
                "url" -> url = stringAdapter.read(reader)
                "height" -> height = intAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return MobileImage(url, width, height)
    }

    override fun write(writer: JsonWriter, value: MobileImage?) {
        if (value != null) {
            writer.beginObject()
            // Fields are written in the order url, height, width; read accepts them in any order,
            // so this order does not affect round trips.
            writer.name("url")
            stringAdapter.write(writer, value.url)
            writer.name("height")
            intAdapter.write(writer, value.height)
            writer.name("width")
            intAdapter.write(writer, value.width)
            writer.endObject()
        }
    }

}
