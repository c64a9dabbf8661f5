/*
 * Converts SuggestedContent to and from a JSON object with nine keys by streaming through it and
 * passing each value to an element adapter. Authors and categories use list adapters fetched from
 * the Gson instance, type uses a ContentTypeGsonTypeAdapter, and the remaining fields use the
 * inherited scalar adapters. read starts every field at a default and overwrites it when a
 * matching key arrives, in any order. It builds the model only once the object is closed. write
 * emits all nine keys in a fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.SuggestedContent

class SuggestedContentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<SuggestedContent>(gson) {

    /**
     * Each list adapter is fetched once per instance. The cast is needed because
     * TypeToken.getParameterized yields a token whose element type the compiler cannot see.
     */
    private val genreListAdapter: TypeAdapter<List<GenreV2>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()

    /**
     * A null reader returns null without consuming anything. A JSON null at this position is
     * consumed and also returns null.
     */
    override fun read(reader: JsonReader?): SuggestedContent? {
        var result: SuggestedContent? = null
        if (reader != null) {
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
            } else {
                reader.beginObject()
                // These defaults stand in for any key that is absent or null. For example,
                // {"id":"a1"} yields type NONE, id a1, empty strings and lists, adult false and
                // updatedAt 0.
                var type = ContentType.NONE
                var id = ""
                var alias = ""
                var title = ""
                var description = ""
                var authors = emptyList<Identity>()
                var categories = emptyList<GenreV2>()
                var adult = false
                var updatedAt = 0L
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A JSON null is consumed here and the loop moves on, so the local keeps its
                    // default instead of the null token reaching an element adapter.
                    if (JsonToken.NULL == reader.peek()) {
                        reader.nextNull()
                        continue
                    }
                    // Keys match case-sensitively. A repeated key overwrites the earlier value,
                    // and an unknown key has its whole value skipped, nested objects included.
                    when (name) {
                        "type" -> type = contentTypeAdapter.read(reader)
                        "id" -> id = stringAdapter.read(reader)
                        "alias" -> alias = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "description" -> description = stringAdapter.read(reader)
                        "authors" -> authors = identityListAdapter.read(reader)
                        "categories" -> categories = genreListAdapter.read(reader)
                        "adult" -> adult = booleanAdapter.read(reader)
                        "updatedAt" -> updatedAt = longAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                // endObject consumes the closing brace, so any enclosing reader continues after
                // this object.
                reader.endObject()
                result = SuggestedContent(
                    type,
                    id,
                    alias,
                    title,
                    description,
                    authors,
                    categories,
                    adult,
                    updatedAt
                )
            }
        }
        return result
    }

    /**
     * When writer or value is null, nothing is written, not even a JSON null.
     */
    override fun write(writer: JsonWriter?, value: SuggestedContent?) {
        if (writer != null && value != null) {
            writer.beginObject()
            writer.name("type")
            contentTypeAdapter.write(writer, value.type)
            writer.name("id")
            stringAdapter.write(writer, value.id)
            writer.name("alias")
            stringAdapter.write(writer, value.alias)
            writer.name("title")
            stringAdapter.write(writer, value.title)
            writer.name("description")
            stringAdapter.write(writer, value.description)
            writer.name("authors")
            identityListAdapter.write(writer, value.authors)
            // The model's genres field goes out under the key categories, the same key that read
            // passes to the constructor as its categories argument.
            writer.name("categories")
            genreListAdapter.write(writer, value.genres)
            writer.name("adult")
            booleanAdapter.write(writer, value.adult)
            writer.name("updatedAt")
            longAdapter.write(writer, value.updatedAt)
            writer.endObject()
        }
    }
}
