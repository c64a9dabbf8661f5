/*
 * Serializes EventMedia as a flat JSON object with the keys mediaKey, url, width, height and
 * contentType. The content type goes through a MediaTypeTypeAdapter and the other fields through
 * the inherited adapters. read gives every absent or null key a default and skips unknown keys.
 * write always emits all five keys.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.model.event.EventMedia

class EventMediaTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EventMedia>(gson) {

    /**
     * Built directly rather than looked up from Gson, so any MediaType adapter registered with
     * Gson is not used for this field.
     */
    private val mediaTypeAdapter = MediaTypeTypeAdapter()

    override fun read(reader: JsonReader): EventMedia? {
        var eventMedia: EventMedia? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return eventMedia;
        }

        reader.beginObject()
        var mediaKey = ""
        var url = ""
        var width = 0
        var height = 0
        // With these defaults, a payload holding only url gives width 0, height 0 and contentType
        // IMAGE_JPEG.
        var contentType: MediaType = MediaType.IMAGE_JPEG
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "mediaKey" -> mediaKey = stringAdapter.read(reader)
                "url" -> url = stringAdapter.read(reader)
                "width" -> width = intAdapter.read(reader).toInt()
                "height" -> height = intAdapter.read(reader).toInt()
                "contentType" -> contentType = mediaTypeAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        eventMedia = EventMedia(mediaKey, url, width, height, contentType)
        return eventMedia
    }

    override fun write(writer: JsonWriter, value: EventMedia?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("mediaKey")
        stringAdapter.write(writer, value.mediaKey)

        writer.name("url")
        stringAdapter.write(writer, value.url)

        writer.name("width")
        intAdapter.write(writer, value.width)

        writer.name("height")
        intAdapter.write(writer, value.height)

        writer.name("contentType")
        // The property is mediaType but the key is contentType, which is the key read maps back
        // into the fourth-after-key slot of the constructor.
        mediaTypeAdapter.write(writer, value.mediaType)

        writer.endObject()
    }
}
