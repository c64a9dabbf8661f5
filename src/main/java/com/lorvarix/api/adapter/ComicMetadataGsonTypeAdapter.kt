package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicMetadata

class ComicMetadataGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicMetadata>(gson) {
    /**
     * A null reader or a JSON null both give null. ComicGsonTypeAdapter then keeps its metadata
     * field null.
     */
    override fun read(reader: JsonReader?): ComicMetadata? {
        if (reader == null) {
            return null
        }

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()

            return null
        }

        var copyright = ""
        var imageShuffle = false
        var fromEpub = false

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // Consuming the null keeps the reader positioned on the next name. For example,
            // "fromEpub": null leaves fromEpub false.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()

                continue
            }

            when (name) {
                "copyright" -> copyright = stringAdapter.read(reader)
                "imageShuffle" -> imageShuffle = booleanAdapter.read(reader)
                "fromEpub" -> fromEpub = booleanAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return ComicMetadata(
            copyright = copyright,
            imageShuffle = imageShuffle,
            fromEpub = fromEpub,
        )
    }

    override fun write(writer: JsonWriter?, value: ComicMetadata?) {
        // Nothing is written for a null value, so ComicGsonTypeAdapter writes the JSON null itself
        // before it reaches this adapter.
        if (writer != null && value != null) {
            writer.beginObject()

            writer.name("copyright")
            stringAdapter.write(writer, value.copyright)

            writer.name("imageShuffle")
            booleanAdapter.write(writer, value.imageShuffle)

            writer.name("fromEpub")
            booleanAdapter.write(writer, value.fromEpub)

            writer.endObject()
        }
    }
}
