/*
 * Converts ContentDirection to and from the strings "ltr" and "rtl" for Gson, with LEFT_TO_RIGHT
 * as the fallback on read.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection

class ContentDirectionGsonTypeAdapter : TypeAdapter<ContentDirection>() {
    override fun read(reader: JsonReader): ContentDirection {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return ContentDirection.LEFT_TO_RIGHT
        }
        // Both a JSON null and any other string, such as "RTL" in upper case, read as
        // LEFT_TO_RIGHT, since matching is exact.
        return when (reader.nextString()) {
            "ltr" -> ContentDirection.LEFT_TO_RIGHT
            "rtl" -> ContentDirection.RIGHT_TO_LEFT
            else -> ContentDirection.LEFT_TO_RIGHT
        }
    }


    override fun write(writer: JsonWriter, direction: ContentDirection) {
        when (direction) {
            ContentDirection.LEFT_TO_RIGHT -> {
                writer.value("ltr")
            }
            ContentDirection.RIGHT_TO_LEFT -> {
                writer.value("rtl")
            }
        }
    }
}
