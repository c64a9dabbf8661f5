/*
 * Reads and writes ComicDisplayInfoV2 as a JSON object with five string fields: title, schedule,
 * synopsis, editorComment and notice. Reading walks the object key by key, storing each known
 * field through the stringAdapter and skipping unknown keys, then builds the value once endObject
 * is reached. Writing always emits all five fields in a fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.ComicDisplayInfoV2

class ComicV2DisplayInfoTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicDisplayInfoV2>(gson) {
    override fun read(reader: JsonReader?): ComicDisplayInfoV2? {
        // Each field starts empty, so a key that is missing or null in the JSON leaves "" in the
        // result.
        var title = ""
        var schedule = ""
        var synopsis = ""
        var editorComment = ""
        var notice = ""
        reader?.let {
            if (JsonToken.NULL == it.peek()) {
                it.nextNull()
                return null
            }
            it.beginObject()
            while (it.hasNext()) {
                val name = it.nextName()
                // A null value is consumed here before the when, so the stringAdapter is only
                // given non-null tokens.
                if (JsonToken.NULL == it.peek()) {
                    it.nextNull()
                    continue
                }
                when (name) {
                    "title" -> {
                        title = stringAdapter.read(it)
                    }
                    "schedule" -> {
                        schedule = stringAdapter.read(it)
                    }
                    "synopsis" -> {
                        synopsis = stringAdapter.read(it)
                    }
                    "editorComment" -> {
                        editorComment = stringAdapter.read(it)
                    }
                    "notice" -> {
                        notice = stringAdapter.read(it)
                    }
                    else -> it.skipValue()
                }
            }
            it.endObject()
            return ComicDisplayInfoV2(title, schedule, synopsis, editorComment, notice)
        }
        return null
    }


    override fun write(writer: JsonWriter?, v: ComicDisplayInfoV2?) {
        if (writer != null && v != null) {
            writer.beginObject()
                    .name("title").apply {
                        stringAdapter.write(writer, v.title)
                    }
                    .name("schedule").apply {
                        stringAdapter.write(writer, v.schedule)
                    }
                    .name("synopsis").apply {
                        stringAdapter.write(writer, v.synopsis)
                    }
                    .name("editorComment").apply {
                        stringAdapter.write(writer, v.editorComment)
                    }
                    .name("notice").apply {
                        stringAdapter.write(writer, v.notice)
                    }
                    .endObject()
        }
    }
}
