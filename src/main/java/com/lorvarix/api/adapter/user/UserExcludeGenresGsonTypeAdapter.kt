/*
 * Reads and writes a single UserExcludeGenre as a JSON object with string fields "id" and "label",
 * using stringAdapter from the LorvarixTypeAdapter base class. Fields that are missing or null
 * fall back to empty strings, and unknown keys are skipped. A top-level null reads as null.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeGenre

class UserExcludeGenresGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeGenre>(gson) {

    override fun read(reader: JsonReader): UserExcludeGenre? {
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                reader.beginObject()
                // Empty-string defaults mean the result never has null fields. For example,
                // {"id":"g1","label":null} reads as id "g1" with label "".
                var id = ""
                var label = ""
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // This check runs after nextName(), where the reader is positioned on the value
                    // token.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next name.
                    when (name) {
                        "id" -> {
                            id = stringAdapter.read(reader)
                            continue
                        }
                        "label" -> {
                            label = stringAdapter.read(reader)
                            continue
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Duplicate keys are not rejected; the last non-null occurrence wins.
                return UserExcludeGenre(id = id, label = label)
            }
        }
    }

    override fun write(writer: JsonWriter?, value: UserExcludeGenre?) {
        if (writer == null || value == null) {
            return
        }
        // Writes id before label, and both are always present.
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("label")
        stringAdapter.write(writer, value.label)
        writer.endObject()
    }
}
