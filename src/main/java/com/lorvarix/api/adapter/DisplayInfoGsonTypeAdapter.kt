/*
 * Reads and writes DisplayInfo as a JSON object, passing the type field to an
 * EpisodeTypeGsonTypeAdapter and strings to the stringAdapter. The JSON key "displayName" carries
 * the ordinalName property in both directions. Reading keeps defaults for missing or null keys,
 * and writing omits the two optional fields when they are null, so a null survives a round trip.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.DisplayInfo

class DisplayInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<DisplayInfo>(gson) {
    val typeAdapter = EpisodeTypeGsonTypeAdapter()
    override fun read(reader: JsonReader): DisplayInfo? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Defaults used when a key is absent or null: type GENERAL, title empty, and the two
        // optional strings null.
        var type = EpisodeType.GENERAL
        var ordinalName: String? = null
        var title = ""
        var artistComment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                "type" -> {
                    type = typeAdapter.read(reader)!!
                }
                "displayName" -> {
                    ordinalName = stringAdapter.read(reader)
                }
                "title" -> {
                    title = stringAdapter.read(reader)
                }
                "artistComment" -> {
                    artistComment = stringAdapter.read(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return DisplayInfo(type, ordinalName, title, artistComment)
    }

    override fun write(writer: JsonWriter, info: DisplayInfo?) {
        info?.let {
            writer.beginObject()
            writer.name("type")
            typeAdapter.write(writer, it.type)

            it.ordinalName?.let { ordinalName ->
                writer.name("displayName")
                stringAdapter.write(writer, ordinalName)
            }

            writer.name("title")
            stringAdapter.write(writer, it.title)

            it.artistComment?.let { artistComment ->
                writer.name("artistComment")
                stringAdapter.write(writer, artistComment)
            }


            // endObject returns the writer, so this let runs and returns; without that return a
            // nullValue would follow the finished object, and only a null info reaches the
            // nullValue below.
            writer.endObject()?.let { return }
        }
        writer.nullValue()
    }
}
