/*
 * Converts ComicRating values to and from the JSON strings "1", "12", "15", "19" and "99" for
 * Gson; the instance read and write only delegate to the static companion functions, so both paths
 * share one mapping.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.ComicRating

class ComicRatingGsonTypeAdapter : TypeAdapter<ComicRating>() {
    override fun read(reader: JsonReader): ComicRating = readRating(reader)

    override fun write(writer: JsonWriter, value: ComicRating) {
        writeRating(writer, value)
    }

    companion object {
        @JvmStatic
        fun readRating(reader: JsonReader): ComicRating {
            // A JSON null is consumed with nextNull so the reader moves past it, and it becomes
            // NONE rather than a null rating.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                return ComicRating.NONE
            }
            // Any other string falls to NONE; for example "18", or the empty string written for
            // NONE, both read back as NONE.
            return when (reader.nextString()) {
                "1" -> ComicRating.RATING_1
                "12" -> ComicRating.RATING_12
                "15" -> ComicRating.RATING_15
                "19" -> ComicRating.RATING_19
                "99" -> ComicRating.RATING_99
                else -> ComicRating.NONE
            }
        }

        @JvmStatic
        fun writeRating(writer: JsonWriter, value: ComicRating) {
            when (value) {
                ComicRating.RATING_1 -> writer.value("1")
                ComicRating.RATING_12 -> writer.value("12")
                ComicRating.RATING_15 -> writer.value("15")
                ComicRating.RATING_19 -> writer.value("19")
                ComicRating.RATING_99 -> writer.value("99")
                ComicRating.NONE -> writer.value("")
            }
        }
    }
}
