/*
 * Converts the MediaType enum to and from MIME type strings such as "image/png".
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MediaType

class MediaTypeTypeAdapter : TypeAdapter<MediaType>() {
    override fun write(writer: JsonWriter, value: MediaType) {
        when (value) {
            MediaType.IMAGE_GIF -> writer.value("image/gif")
            MediaType.IMAGE_JPEG -> writer.value("image/jpeg")
            MediaType.IMAGE_PNG -> writer.value("image/png")
            else -> {}
        }
    }

    override fun read(reader: JsonReader): MediaType {
        if (NULL == reader.peek()) {
            reader.nextNull()
            // The return type is non-null, so a JSON null is consumed and mapped to IMAGE_JPEG
            // rather than to null.
            return MediaType.IMAGE_JPEG
        }

        return when (reader.nextString()) {
            "image/gif" -> MediaType.IMAGE_GIF
            "image/jpeg" -> MediaType.IMAGE_JPEG
            "image/png" -> MediaType.IMAGE_PNG
            else -> MediaType.IMAGE_JPEG
        }
    }
}
