/*
 * Maps UserFreeTimerType to and from a JSON string, with "OPEN" and "CLOSE" as the only spellings.
 * The instance methods forward to companion functions, which can also be called without an adapter
 * instance.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UserFreeTimerType

/**
 *
 * userFreeType type adapter
 *
 */

class UserFreeTypeGsonTypeAdapter : TypeAdapter<UserFreeTimerType>() {

    override fun read(reader: JsonReader): UserFreeTimerType {
        return readType(reader)
    }

    override fun write(writer: JsonWriter, value: UserFreeTimerType?) {
        writeType(writer, value)
    }

    companion object {

        fun readType(reader: JsonReader): UserFreeTimerType {
            // A JSON null is consumed and read as CLOSE, the same as any string other than "OPEN",
            // so readType never returns NONE.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                return UserFreeTimerType.CLOSE
            }

            val typeName = reader.nextString()
            return when (typeName) {
                "OPEN"  -> UserFreeTimerType.OPEN
                "CLOSE" -> UserFreeTimerType.CLOSE
                else    -> UserFreeTimerType.CLOSE
            }
        }

        fun writeType(writer: JsonWriter, type: UserFreeTimerType?) {
            // NONE and null both write a JSON null, which readType reads back as CLOSE, so NONE
            // does not survive a round trip.
            when (type) {
                UserFreeTimerType.OPEN    -> writer.value("OPEN")
                UserFreeTimerType.CLOSE -> writer.value("CLOSE")
                else                    -> writer.nullValue()
            }
        }
    }
}
