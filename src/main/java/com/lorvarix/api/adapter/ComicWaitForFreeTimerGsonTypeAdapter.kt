/*
 * Serialises the comic free-timer model, imported here under the alias ComicWaitForFreeTimer. The
 * JSON object holds two timer values, two lists of episode ids and an end time. Writing emits
 * those five keys in a fixed order. Reading accepts them in any order, skips any other key and
 * builds the model once the object has closed.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicFreeTimer as ComicWaitForFreeTimer

class ComicWaitForFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicWaitForFreeTimer>(gson) {
    override fun write(out: JsonWriter, value: ComicWaitForFreeTimer?) {
        // A null timer writes nothing.
        value?.let { timer ->

            out.beginObject()

            out.name("openTimer")
            longAdapter.write(out, timer.openTimer)

            out.name("closeTimer")
            longAdapter.write(out, timer.closeTimer)

            out.name("freeEpisodeIds")
            stringListAdapter.write(out, timer.freeEpisodeIds)

            out.name("requirePurchaseEpisodeIds")
            stringListAdapter.write(out, timer.requirePurchaseEpisodeIds)

            out.name("endedAt")
            longAdapter.write(out, timer.endedAt)

            out.endObject()
        }
    }

    override fun read(reader: JsonReader): ComicWaitForFreeTimer? {
        var comicWaitForFreeTimer: ComicWaitForFreeTimer? = null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // Timers and endedAt default to -1, and the lists to empty, when a key is missing or
            // null.
            var openTimer = -1L
            var closeTimer = -1L
            var freeEpisodeIds: List<String> = emptyList()
            var requirePurchaseEpisodeIds: List<String> = emptyList()
            var endedAt = -1L

            while (reader.hasNext()) {
                val key = reader.nextName()
                // Consuming a null here keeps the default, so a JSON null list becomes an empty
                // list rather than null.
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                } else {
                    when (key) {
                        "closeTimer" -> closeTimer = longAdapter.read(reader)
                        "endedAt" -> endedAt = longAdapter.read(reader)
                        "requirePurchaseEpisodeIds" -> requirePurchaseEpisodeIds = stringListAdapter.read(reader)
                        "freeEpisodeIds" -> freeEpisodeIds = stringListAdapter.read(reader)
                        "openTimer" -> openTimer = longAdapter.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }

            // Closing the object before building the model leaves the reader positioned after it
            // for the caller.
            reader.endObject()
            // Arguments are positional, so their order must track the constructor. openTimer,
            // closeTimer and endedAt share a type and would swap silently. The last value is
            // always false and is not taken from the JSON.
            comicWaitForFreeTimer = ComicWaitForFreeTimer(
                openTimer,
                closeTimer,
                freeEpisodeIds,
                requirePurchaseEpisodeIds,
                endedAt,
                false
            )
        }
        return comicWaitForFreeTimer
    }
}
