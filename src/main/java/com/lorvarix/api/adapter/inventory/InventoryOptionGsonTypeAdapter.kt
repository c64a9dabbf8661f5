/*
 * Reads and writes InventoryOption, whose only JSON key is normal, passing the nested object to a
 * NormalGsonTypeAdapter built from the same Gson. Reading skips any other key and leaves normal
 * null when the key is absent or holds JSON null.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.common.model.inventory.Normal
import java.io.IOException

class InventoryOptionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<InventoryOption?>(gson) {
    private val normalAdapter = NormalGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): InventoryOption? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var normal: Normal? = null

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "normal" -> normal = normalAdapter.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            return InventoryOption(normal)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: InventoryOption?) {
        if (writer == null) return
        value?.apply {
            writer.beginObject()

            writer.name("normal")
            // NormalGsonTypeAdapter.write emits nothing for null, so the explicit nullValue is
            // what gives the name just written a value. Without it, JsonWriter would throw on the
            // dangling name at endObject.
            if (normal == null) writer.nullValue() else normalAdapter.write(writer, normal)

            writer.endObject()
        }
    }
}
