/*
 * Converts a ComicFreeTimer to and from a JSON object through Gson's streaming reader and writer.
 * It uses the long and string-list adapters inherited from LorvarixTypeAdapter. Reading accepts
 * the keys in any order, skips unknown keys and treats explicit nulls as absent. Writing emits the
 * same five keys that reading consumes.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicFreeTimer

class ComicFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicFreeTimer>(gson) {
    override fun read(reader: JsonReader): ComicFreeTimer? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()

            return null
        }

        reader.beginObject()

        // If a key is missing or null, its field keeps this default: -1 for each timestamp and an
        // empty list for each ID list.
        var openTimer = -1L
        var closeTimer = -1L
        var freeEpisodeIds = listOf<String>()
        var requirePurchaseEpisodeIds = listOf<String>()
        var endedAt = -1L

        while (reader.hasNext()) {
            val name = reader.nextName()

            // A JSON null is consumed and dropped here, so for example "endedAt": null leaves
            // endedAt at -1 rather than reaching longAdapter.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()

                continue
            }

            when (name) {
                "closeTimer" -> closeTimer = longAdapter.read(reader)
                "endedAt" -> endedAt = longAdapter.read(reader)
                "requirePurchaseEpisodeIds" -> requirePurchaseEpisodeIds = stringListAdapter.read(reader)
                "freeEpisodeIds" -> freeEpisodeIds = stringListAdapter.read(reader)
                "openTimer" -> openTimer = longAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // The last constructor argument is always false. No JSON key feeds it, and write does not
        // emit it, so it does not survive a round trip.
        return ComicFreeTimer(openTimer, closeTimer, freeEpisodeIds, requirePurchaseEpisodeIds, endedAt, false)
    }

    override fun write(writer: JsonWriter, t: ComicFreeTimer?) {
        // A null timer writes nothing at all, not even a JSON null, so the caller must have
        // already written a value or a null after the name.
        if (t != null) {
            writer.beginObject()

            writer.name("openTimer")
            longAdapter.write(writer, t.openTimer)

            writer.name("closeTimer")
            longAdapter.write(writer, t.closeTimer)

            writer.name("freeEpisodeIds")
            stringListAdapter.write(writer, t.freeEpisodeIds)

            writer.name("requirePurchaseEpisodeIds")
            stringListAdapter.write(writer, t.requirePurchaseEpisodeIds)

            writer.name("endedAt")
            longAdapter.write(writer, t.endedAt)

            writer.endObject()
        }
    }
}
