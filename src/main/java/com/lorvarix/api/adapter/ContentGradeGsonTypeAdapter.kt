/*
 * Maps ContentGrade to the JSON integers 0, 1 and 2 for KID, ADULT and ALL, and back.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentGrade

class ContentGradeGsonTypeAdapter : TypeAdapter<ContentGrade>() {
    override fun read(reader: JsonReader): ContentGrade? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return ContentGrade.KID
        }
        // A JSON null reads as KID, while an integer outside 0 to 2, such as 3, reads as null.
        return when (reader.nextInt()) {
            0 -> ContentGrade.KID
            1 -> ContentGrade.ADULT
            2 -> ContentGrade.ALL
            else -> null
        }
    }

    /**
     * Values are written as longs, which JsonWriter emits as plain integers such as 1.
     */
    override fun write(writer: JsonWriter, grade: ContentGrade) {
        when(grade) {
            ContentGrade.KID -> writer.value(0L)
            ContentGrade.ADULT -> writer.value(1L)
            ContentGrade.ALL -> writer.value(2L)
        }
    }
}
