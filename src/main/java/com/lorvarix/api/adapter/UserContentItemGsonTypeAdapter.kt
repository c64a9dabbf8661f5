/*
 * Decodes and encodes UserContentItem as a JSON object with four string ids and a createdAt long.
 * Reading accepts the keys in any order, keeps an empty string or 0 for any key that is missing or
 * null, skips unknown keys and builds the model after the object is closed. Writing emits all five
 * keys in a fixed order through the string and long adapters from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.UserContentItem

class UserContentItemGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserContentItem>(gson) {

    override fun read(reader: JsonReader): UserContentItem? {
        // A JSON null for the whole object gives a Kotlin null, not an item filled with empty
        // defaults.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // Each of these stays at its default when its key is absent or null; for example, no
        // "createdAt" gives 0.
        var id = ""
        var idCollectionGroup = ""
        var idPurchase = ""
        var idUser = ""
        var createdAt = 0L
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Consuming the null here means the string and long adapters below are only ever
            // handed non-null tokens.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "idCollectionGroup" -> idCollectionGroup = stringAdapter.read(reader)
                "idPurchase" -> idPurchase = stringAdapter.read(reader)
                "idUser" -> idUser = stringAdapter.read(reader)
                "createdAt" -> createdAt = longAdapter.read(reader)

                // Ignore unnecessary fields.
                else -> reader.skipValue()
            }
        }
        // Closing the object here leaves the reader positioned for whatever the enclosing adapter
        // reads next.
        reader.endObject()

        // Arguments are positional, and four of them are strings, so a wrong order would compile
        // and silently swap the ids.
        return UserContentItem(
            id,
            idCollectionGroup,
            idPurchase,
            idUser,
            createdAt
        )
    }

    override fun write(writer: JsonWriter?, value: UserContentItem?) {
        if (writer == null) return
        // A null item is written as a JSON null literal in place of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        // All five keys are written even when a value is empty or 0, so the output shape does not
        // vary.
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, value.id)

        writer.name("idCollectionGroup")
        stringAdapter.write(writer, value.idCollectionGroup)

        writer.name("idPurchase")
        stringAdapter.write(writer, value.idPurchase)

        writer.name("idUser")
        stringAdapter.write(writer, value.idUser)

        writer.name("createdAt")
        longAdapter.write(writer, value.createdAt)
        writer.endObject()
    }
}
