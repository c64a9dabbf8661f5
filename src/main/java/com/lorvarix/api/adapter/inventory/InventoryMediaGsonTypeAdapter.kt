/*
 * Reads and writes InventoryMedia as a JSON object with the string keys mediaKey, url and state.
 * On read, each string defaults to empty when it is missing or null, unknown keys are skipped, and
 * the stored url gets a ".webp" suffix. Write emits the _url property under the url key.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.InventoryMedia
import java.io.IOException

class InventoryMediaGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<InventoryMedia?>(gson) {
    override fun read(reader: JsonReader): InventoryMedia? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            reader.beginObject()

            var mediaKey: String = ""
            var state: String = ""
            var url: String = ""

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "mediaKey" -> mediaKey = stringAdapter.read(reader)

                        "url" -> url = stringAdapter.read(reader)

                        "state" -> state = stringAdapter.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            // The suffix is appended unconditionally: url "img/cover" becomes "img/cover.webp",
            // and a missing or null url becomes ".webp" alone.
            return InventoryMedia(mediaKey, url + ".webp", state)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: InventoryMedia?) {
        // A null writer or a null value writes nothing. Otherwise all three keys are always
        // written.
        if (writer == null) return
        value?.apply {
            writer.beginObject()

            writer.name("mediaKey")
            stringAdapter.write(writer, mediaKey)

            writer.name("url")
            stringAdapter.write(writer, _url)

            writer.name("state")
            stringAdapter.write(writer, state)

            writer.endObject()
        }
    }
}
