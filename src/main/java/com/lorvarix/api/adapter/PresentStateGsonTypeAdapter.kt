/*
 * Maps PresentState to and from the strings "valid", "rewarded" and "expired", and each state
 * written reads back as itself.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PresentState

class PresentStateGsonTypeAdapter : TypeAdapter<PresentState>() {
    override fun read(reader: JsonReader): PresentState {
        return when {
            // Both a JSON null and any unrecognised string read as VALID. After parsing, an
            // unknown state therefore cannot be told apart from a genuinely valid one.
            JsonToken.NULL == reader.peek() -> {
                reader.nextNull()
                PresentState.VALID
            }
            else -> {
                when (reader.nextString()) {
                    "valid" -> PresentState.VALID
                    "rewarded" -> PresentState.REWARDED
                    "expired" -> PresentState.EXPIRED
                    else -> PresentState.VALID
                }
            }
        }
    }

    override fun write(out: JsonWriter, state: PresentState) {
        when (state) {
            PresentState.VALID -> out.value("valid")
            PresentState.REWARDED -> out.value("rewarded")
            PresentState.EXPIRED -> out.value("expired")
        }
    }
}
