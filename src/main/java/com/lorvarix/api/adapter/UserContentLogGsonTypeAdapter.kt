/*
 * Converts one JSON object to a UserContentLog and back, using the keys "type",
 * "idLorvarixObject", "viewedAt" and "latestViewedEpisode" and skipping any other key. Reading
 * fills local defaults key by key and builds the log only after the object closes. It returns null
 * for a JSON null and for a log that fails the id and episode check. Writing emits the same four
 * keys that reading looks for.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UserContentLog

class UserContentLogGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserContentLog>(gson) {
    /**
     * Reads and writes the "type" value; it is built once per adapter and reused for every log.
     */
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()

    override fun read(reader: JsonReader): UserContentLog? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Defaults for absent keys: a log with no "type" reads as COMIC and one with no "viewedAt"
        // keeps 0, while an absent id or episode leaves a value that the check after the loop
        // rejects.
        var type = ContentType.COMIC
        var contentId: Long = 0
        var lastViewedAt: Long = 0
        var lastViewedEpisode = ""

        reader.beginObject()

        while (reader.hasNext()) {
            val name: String? = reader.nextName()
            // A null field keeps its default. For example, a null "idLorvarixObject" leaves
            // contentId at 0, and the check below drops that log.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            // Keys match exactly, and skipValue consumes an unknown key's whole value, object or
            // array included, so the next nextName call lands on a name.
            when (name) {
                "type" -> type = contentTypeAdapter.read(reader)
                "idLorvarixObject" -> contentId = longAdapter.read(reader)
                "viewedAt" -> lastViewedAt = longAdapter.read(reader)
                "latestViewedEpisode" -> lastViewedEpisode = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        // The object is closed before the validity check, so it is fully consumed even when the
        // log is then dropped, and a surrounding array keeps reading from the right place.
        reader.endObject()

        // Logs without a valid content id or a viewed episode are dropped
        if (contentId < 1L || lastViewedEpisode.isBlank()) {
            return null
        }

        return UserContentLog(contentId, type, lastViewedAt, lastViewedEpisode)
    }

    /**
     * The key order here differs from the read loop, which does not matter because read matches
     * keys by name.
     */
    override fun write(writer: JsonWriter, value: UserContentLog?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("idLorvarixObject")
        longAdapter.write(writer, value.contentId)

        writer.name("type")
        contentTypeAdapter.write(writer, value.type)

        writer.name("viewedAt")
        longAdapter.write(writer, value.lastViewedAt)

        writer.name("latestViewedEpisode")
        stringAdapter.write(writer, value.lastViewedEpisode)

        writer.endObject()
    }
}
