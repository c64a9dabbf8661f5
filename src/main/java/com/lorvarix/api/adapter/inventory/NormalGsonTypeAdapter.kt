/*
 * Reads and writes Normal as a JSON object holding two string arrays, genres and comics, both
 * through the base class's stringListAdapter. Each list defaults to empty when its key is missing
 * or null, and other keys are skipped.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.Normal
import java.io.IOException

class NormalGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Normal?>(gson) {
    override fun read(reader: JsonReader): Normal? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var comics: List<String> = emptyList()
            var genres: List<String> = emptyList()

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "genres" -> genres = stringListAdapter.read(reader)

                        "comics" -> comics = stringListAdapter.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            // The constructor takes genres then comics, the reverse of the local declarations.
            // Swapping them would silently exchange the two lists, since both are List<String>.
            return Normal(genres, comics)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Normal?) {
        if (writer == null) return
        // A null writer or a null value writes nothing. Otherwise both keys are written, with
        // genres taken from the genreIds property.
        value?.apply {
            writer.beginObject()

            writer.name("genres")
            stringListAdapter.write(writer, genreIds)

            writer.name("comics")
            stringListAdapter.write(writer, comics)

            writer.endObject()
        }
    }
}
