/*
 * Converts ContentType constants to and from snake-case JSON strings for Gson. The instance read
 * and write delegate to static companion functions, so code holding only a JsonReader or
 * JsonWriter can use the same mapping without an adapter instance. NONE is both the fallback on
 * read and the empty string on write, so an unknown type comes back as NONE after a round trip.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType

class ContentTypeGsonTypeAdapter : TypeAdapter<ContentType>() {
    override fun read(reader: JsonReader): ContentType = readType(reader)

    override fun write(writer: JsonWriter, value: ContentType) {
        writeType(writer, value)
    }

    companion object {
        @JvmStatic
        fun readType(reader: JsonReader): ContentType {
            // A JSON null is consumed and treated as NONE, the same as an unrecognised string.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                return ContentType.NONE
            }
            // The strings are matched exactly; MY_LIST uses "mylist" without an underscore, so
            // "my_list" reads as NONE.
            return when(reader.nextString()) {
                "comic" -> ContentType.COMIC
                "comic_episode" -> ContentType.COMIC_EPISODE
                "video" -> ContentType.VIDEO
                "video_episode" -> ContentType.VIDEO_EPISODE
                "novel" -> ContentType.NOVEL
                "novel_episode" -> ContentType.NOVEL_EPISODE
                "product" -> ContentType.PRODUCT
                "coin_product" -> ContentType.COIN_PRODUCT
                "mylist" -> ContentType.MY_LIST
                "inventory_item" -> ContentType.INVENTORY_ITEM
                else -> ContentType.NONE
            }
        }

        @JvmStatic
        fun writeType(writer: JsonWriter, value: ContentType) {
            when (value) {
                 ContentType.COMIC -> writer.value("comic")
                 ContentType.COMIC_EPISODE -> writer.value("comic_episode")
                 ContentType.VIDEO -> writer.value("video")
                 ContentType.VIDEO_EPISODE -> writer.value("video_episode")
                 ContentType.NOVEL -> writer.value("novel")
                 ContentType.NOVEL_EPISODE -> writer.value("novel_episode")
                 ContentType.PRODUCT -> writer.value("product")
                 ContentType.COIN_PRODUCT -> writer.value("coin_product")
                 ContentType.MY_LIST -> writer.value("mylist")
                 ContentType.INVENTORY_ITEM -> writer.value("inventory_item")
                 ContentType.NONE -> writer.value("")
            }
        }
    }
}
