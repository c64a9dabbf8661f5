/*
 * Both a JSON null and any unrecognised string read as READY, so read never returns null for a
 * null or string token.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.obnerex.SoltaBexState

/**
 * Maps SoltaBexState to and from its constant name as a JSON string.
 */
class SoltaBexStateTypeAdapter : TypeAdapter<SoltaBexState>() {

    override fun read(reader: JsonReader): SoltaBexState {
        return when {
            // READY is the fallback both here and in the else branch below, and the string "READY"
            // itself also lands in that else. Matching is exact and case-sensitive, so "started"
            // reads as READY.
            JsonToken.NULL == reader.peek() -> {
                reader.nextNull()
                SoltaBexState.READY
            }
            else -> when (reader.nextString()) {
                "STARTED" -> SoltaBexState.STARTED
                "ENDED" -> SoltaBexState.ENDED
                "INTERRUPTED" -> SoltaBexState.INTERRUPTED
                "PRESENTED" -> SoltaBexState.PRESENTED
                "CLOSED" -> SoltaBexState.CLOSED
                else -> SoltaBexState.READY
            }
        }
    }

    override fun write(writer: JsonWriter, value: SoltaBexState) {
        // Each constant writes its own name, and read maps each of those six names back, so every
        // written state reads back unchanged.
        when (value) {
            SoltaBexState.READY -> writer.value("READY")
            SoltaBexState.STARTED -> writer.value("STARTED")
            SoltaBexState.ENDED -> writer.value("ENDED")
            SoltaBexState.INTERRUPTED -> writer.value("INTERRUPTED")
            SoltaBexState.PRESENTED -> writer.value("PRESENTED")
            SoltaBexState.CLOSED -> writer.value("CLOSED")
        }
    }

}
