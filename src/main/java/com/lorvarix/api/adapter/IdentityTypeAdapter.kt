/*
 * Maps Identity objects to and from JSON objects with string fields "id", "name" and "role", using
 * the shared string adapter from LorvarixTypeAdapter. Parsing accepts keys in any order and
 * ignores keys it does not know.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity

class IdentityTypeAdapter(
    gson: Gson,
) : LorvarixTypeAdapter<Identity?>(gson) {

    override fun write(writer: JsonWriter, value: Identity?) {
        if (value != null) {
            writer.beginObject()
            writer.name("id")
            stringAdapter.write(writer, value.id)
            writer.name("name")
            stringAdapter.write(writer, value.name)
            writer.name("role")
            stringAdapter.write(writer, value.role)
            writer.endObject()
        }
    }

    override fun read(reader: JsonReader): Identity? {
        // A top-level JSON null is consumed and yields a null Identity.
        if (NULL == reader.peek()) {
            reader.nextNull()
            return null
        }
        var id = ""
        var name = ""
        // Unlike id and name, which fall back to an empty string, role stays null when its key is
        // absent or holds JSON null, so callers can tell a missing role from an empty one.
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            if (NULL == reader.peek()) {
                reader.nextNull()
                continue
            }
            when (key) {
                "id" -> id = stringAdapter.read(reader)
                "name" -> name = stringAdapter.read(reader)
                "role" -> role = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Identity(id = id, name = name, role = role)
    }
}
