/*
 * Reads and writes UserExcludeDataToServer as a JSON object whose only field, "excludes", is a
 * list of strings handled by stringListAdapter from the LorvarixTypeAdapter base class. It follows
 * the same read loop as the server-to-client genre adapter. A top-level null reads as null, null
 * fields and unknown keys are skipped, and a missing list becomes empty.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeDataToServer

class UserExcludeDataToServerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeDataToServer>(gson) {

    override fun read(reader: JsonReader): UserExcludeDataToServer? {
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                reader.beginObject()
                var excludes: List<String> = emptyList()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Consumes a null value for any key before dispatching, so "excludes": null
                    // keeps the empty default.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    when (name) {
                        "excludes" -> {
                            excludes = stringListAdapter.read(reader)
                            continue
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return UserExcludeDataToServer(excludes = excludes)
            }
        }
    }

    override fun write(writer: JsonWriter?, value: UserExcludeDataToServer?) {
        // With a null writer or value, nothing is written at all.
        if (writer == null || value == null) {
            return
        }
        writer.beginObject()
        writer.name("excludes")
        stringListAdapter.write(writer, value.excludes)
        writer.endObject()
    }
}
