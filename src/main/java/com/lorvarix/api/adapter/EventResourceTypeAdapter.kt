/*
 * Maps EventResource to a JSON object whose only handled key is mediaList, read and written
 * through Gson's list adapter for EventMedia. Other keys are skipped on read. A missing or null
 * mediaList leaves the empty-list default in place.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.event.EventResource

class EventResourceTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EventResource>(gson) {

    private val mediaListAdapter: TypeAdapter<List<@JvmSuppressWildcards EventMedia>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, EventMedia::class.java)) as TypeAdapter<List<EventMedia>>

    override fun read(reader: JsonReader): EventResource? {
        var eventResource: EventResource? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return eventResource
        }

        reader.beginObject()
        var mediaList: List<EventMedia> = emptyList()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value is consumed so the reader is positioned at the next name, and the list
            // keeps its empty default.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "mediaList" -> mediaList = mediaListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        eventResource = EventResource(mediaList)
        return eventResource
    }

    override fun write(writer: JsonWriter, value: EventResource?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        // mediaList is always written, as [] when empty, so the output never omits the key.
        writer.name("mediaList")
        mediaListAdapter.write(writer, value.mediaList)

        writer.endObject()
    }
}
