/*
 * Maps the three content states to their wire strings. Both JSON reading and lookup by string fall
 * back to Deleted whenever the value is null or unrecognised.
 */
package com.lorvarix.api.common.model.challenge

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

enum class ChallengeContentState(val value: String) {
    Normal("NORMAL"), Blind("BLIND"), Deleted("DELETED");

    class GsonTypeAdapter : TypeAdapter<ChallengeContentState>() {
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): ChallengeContentState {
            return if (JsonToken.NULL != `in`.peek()) {
                getInstance(`in`.nextString())
            } else {
                `in`.nextNull()
                Deleted
            }
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeContentState) {
            out.value(value.value)
        }
    }

    companion object {
        /**
         * Linear search over values() with a case-sensitive comparison. For example, "normal" in
         * lowercase matches nothing and gives Deleted.
         */
        fun getInstance(value: String) = values().find { it.value == value } ?: Deleted
    }
}
