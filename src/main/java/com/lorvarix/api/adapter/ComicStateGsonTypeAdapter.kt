/*
 * Maps ComicState to lowercase status strings such as "completed" and back, for Gson. Reading and
 * writing go through static companion functions that accept nulls: a null reader yields NONE, and
 * a null writer or state makes the write do nothing.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ComicState

class ComicStateGsonTypeAdapter : TypeAdapter<ComicState>() {
    override fun read(reader: JsonReader?): ComicState = readState(reader)

    override fun write(writer: JsonWriter?, value: ComicState?) {
        writeState(writer, value)
    }

    companion object {
        @JvmStatic
        fun readState(reader: JsonReader?): ComicState {
            if (reader != null) {
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                    return ComicState.NONE
                }
                // Matching is exact and case-sensitive, so "Completed" or any unlisted status
                // reads as NONE.
                return when (reader.nextString()) {
                    "suspended" -> ComicState.SUSPENDED
                    "completed" -> ComicState.COMPLETED
                    "scheduled" -> ComicState.SCHEDULED
                    "delayed" -> ComicState.DELAYED
                    "deleted" -> ComicState.DELETED
                    "postponed" -> ComicState.POSTPONED
                    else -> ComicState.NONE
                }
            }
            return ComicState.NONE
        }

        @JvmStatic
        fun writeState(writer: JsonWriter?, state: ComicState?) {
            if (writer != null && state != null) {
                // NONE and any constant not listed here go to the else branch and are written as
                // the empty string, which readState maps back to NONE.
                when (state) {
                    ComicState.COMPLETED -> writer.value("completed")
                    ComicState.SCHEDULED -> writer.value("scheduled")
                    ComicState.DELAYED -> writer.value("delayed")
                    ComicState.POSTPONED -> writer.value("postponed")
                    ComicState.SUSPENDED -> writer.value("suspended")
                    ComicState.DELETED -> writer.value("deleted")
                    else -> writer.value("")
                }
            }
        }
    }
}
