/*
 * Maps each listed EpisodeType to a one-letter JSON string and back. Each of the seven listed
 * constants round-trips through its own letter.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType

class EpisodeTypeGsonTypeAdapter : TypeAdapter<EpisodeType>() {
    override fun read(reader: JsonReader): EpisodeType? {
        var type: EpisodeType? = null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return type
        }
        val value = reader.nextString()
        // The when has no else branch, so an unlisted letter such as "z" falls through and read
        // returns null, just as for JSON null, instead of throwing.
        when (value) {
            "g" -> type = EpisodeType.GENERAL
            "e" -> type = EpisodeType.EPILOGUE
            "p" -> type = EpisodeType.PROLOGUE
            "n" -> type = EpisodeType.NOTICE
            "s" -> type = EpisodeType.SIDE_STORY
            "x" -> type = EpisodeType.EXTRA
            "b" -> type = EpisodeType.BUNDLE
        }
        return type
    }

    /**
     * The parameter is non-null, so a null EpisodeType has to be dealt with before this call; each
     * listed constant writes the letter that read maps back to it.
     */
    override fun write(writer: JsonWriter, value: EpisodeType) {
        when (value) {
            EpisodeType.GENERAL -> writer.value("g")
            EpisodeType.EPILOGUE -> writer.value("e")
            EpisodeType.PROLOGUE -> writer.value("p")
            EpisodeType.NOTICE -> writer.value("n")
            EpisodeType.SIDE_STORY -> writer.value("s")
            EpisodeType.EXTRA -> writer.value("x")
            EpisodeType.BUNDLE -> writer.value("b")
        }
    }
}
