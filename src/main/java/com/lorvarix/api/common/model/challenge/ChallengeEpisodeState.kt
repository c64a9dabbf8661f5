/*
 * Maps the three episode states to and from their uppercase wire strings, for Parcels through
 * getInstance and for JSON through GsonTypeAdapter. Any value that does not match falls back to
 * Deleted.
 */
package com.lorvarix.api.common.model.challenge

import com.google.gson.TypeAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class ChallengeEpisodeState(val value: String) {
    Normal("NORMAL"), Blind("BLIND"), Deleted("DELETED");

    companion object {
        /**
         * The match on value is exact and case-sensitive, so "normal" or "" returns Deleted.
         */
        fun getInstance(value: String): ChallengeEpisodeState {
            ChallengeEpisodeState.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return ChallengeEpisodeState.Deleted
        }
    }

    class GsonTypeAdapter : TypeAdapter<ChallengeEpisodeState>() {
        override fun read(reader: JsonReader): ChallengeEpisodeState {
            // A JSON null is consumed with nextNull and also yields Deleted, so read never returns
            // null.
            if (JsonToken.NULL != reader.peek()) {
                val value = reader.nextString()
                for (state in ChallengeEpisodeState.values()) {
                    if (state.value == value)
                        return state
                }
                return ChallengeEpisodeState.Deleted
            }
            reader.nextNull()
            return ChallengeEpisodeState.Deleted
        }

        override fun write(out: JsonWriter, value: ChallengeEpisodeState) {
            // Writes the wire string, for example "BLIND" for Blind, which read maps back to
            // Blind.
            out.value(value.value)
        }
    }

}
