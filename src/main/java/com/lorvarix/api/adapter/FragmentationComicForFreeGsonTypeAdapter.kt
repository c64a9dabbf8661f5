/*
 * Converts FragmentationComicForFree to and from a five-member JSON object holding three strings
 * and two longs. read() fills locals with defaults and replaces them from recognised non-null
 * members. It builds the object once the JSON object ends. write() emits the same five keys in a
 * fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.FragmentationComicForFree
import java.io.IOException

class FragmentationComicForFreeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<FragmentationComicForFree>(gson) {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): FragmentationComicForFree? {
        // A null reader yields null without consuming anything.
        if (reader == null) return null

        if (reader.peek() != JsonToken.NULL) {
            reader.beginObject()
            // Absent or null members keep these values, empty strings and -1 for both timestamps;
            // e.g. {"contentId":"x","openTimer":null} gives title "" and openTimer -1.
            var contentId = ""
            var title = ""
            var alias = ""
            var updatedAt = -1L
            var openTimer = -1L

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                when (name) {
                    "contentId" -> contentId = stringAdapter.read(reader)
                    "title" -> title = stringAdapter.read(reader)
                    "alias" -> alias = stringAdapter.read(reader)
                    "updatedAt" -> updatedAt = longAdapter.read(reader)
                    "openTimer" -> openTimer = longAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            return FragmentationComicForFree(contentId, title, alias, updatedAt, openTimer)
        }

        // Reached only for a JSON null token, which must be consumed so the enclosing read can go
        // on.
        reader.nextNull()
        return null
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: FragmentationComicForFree?) {
        // When either argument is null, nothing is emitted, not even a JSON null.
        if (out != null && value != null) {
            out.beginObject()
            out.name("contentId")
            stringAdapter.write(out, value.contentId)
            out.name("title")
            stringAdapter.write(out, value.title)
            out.name("alias")
            stringAdapter.write(out, value.alias)
            out.name("updatedAt")
            longAdapter.write(out, value.updatedAt)
            out.name("openTimer")
            longAdapter.write(out, value.openTimer)
            out.endObject()
        }
    }

}
