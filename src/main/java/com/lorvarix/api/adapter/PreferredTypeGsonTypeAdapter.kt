/*
 * Maps PreferredType to and from lowercase strings, and each of the five values written is read
 * back as itself. For example, DISLIKE_NONE is written as "unhide", and "unhide" reads back as
 * DISLIKE_NONE.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType

class PreferredTypeGsonTypeAdapter : TypeAdapter<PreferredType>() {

    override fun write(out: JsonWriter, value: PreferredType) {
        when (value) {
            PreferredType.LIKE -> out.value("like")
            PreferredType.LIKE_NONE -> out.value("unlike")
            PreferredType.DISLIKE -> out.value("dislike")
            PreferredType.DISLIKE_NONE -> out.value("unhide")
            PreferredType.NONE -> out.value("none")
        }
    }

    override fun read(input: JsonReader): PreferredType {
        return when {
            // A JSON null or any unrecognised string, including "none", becomes NONE. nextString
            // also accepts a number token, which likewise falls to NONE, but it throws on an
            // object, array or boolean.
            JsonToken.NULL == input.peek() -> {
                input.nextNull()
                PreferredType.NONE
            }
            else -> {
                when (input.nextString()) {
                    "like" -> PreferredType.LIKE
                    "unlike" -> PreferredType.LIKE_NONE
                    "dislike" -> PreferredType.DISLIKE
                    "unhide" -> PreferredType.DISLIKE_NONE
                    else -> PreferredType.NONE
                }
            }
        }
    }

}
