/*
 * Converts SoltaBexContent to and from a flat JSON object of eight fields. read seeds each field
 * with a default and overwrites it when its name appears with a non-null value. It builds the
 * content after endObject, and write emits all eight names in the same order as the constructor
 * arguments in read. The type field does not use the shared adapters: it is read through
 * ContentTypeGsonTypeAdapter.readType and written through the contentTypeAdapter instance, so both
 * directions of ContentType handling sit in that class.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.obnerex.SoltaBexContent

/**
 * Reads and writes SoltaBexContent as a flat JSON object. Fields absent from the input keep
 * the defaults set below.
 */
class SoltaBexContentTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any?>(gson) {

    /**
     * Created once per adapter and used only by write for the type field, since read calls the
     * static readType instead.
     */
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()

    /**
     * A JSON null gives null rather than a default-filled content. This is why SoltaBexTypeAdapter
     * tests for null before it casts the result.
     */
    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()

                var id = ""
                var adult = false
                var title = ""
                // These defaults match the placeholder content that SoltaBexTypeAdapter builds. As
                // a result, reading {} here gives the same values as a SoltaBex with no content
                // field.
                var type = ContentType.COMIC
                var locale = ""
                var alias = ""
                var genres = emptyList<String>()
                var updatedAt = 0L

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // For example {"id":"c1","genres":null,"updatedAt":5} yields id c1, an empty
                    // genres list, updatedAt 5 and every other default.
                    when {
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "id" -> id = stringAdapter.read(reader)
                        name == "adult" -> adult = booleanAdapter.read(reader)
                        name == "title" -> title = stringAdapter.read(reader)
                        name == "type" -> type = ContentTypeGsonTypeAdapter.readType(reader)
                        name == "locale" -> locale = stringAdapter.read(reader)
                        name == "alias" -> alias = stringAdapter.read(reader)
                        name == "genres" -> genres = stringListAdapter.read(reader)
                        name == "updatedAt" -> updatedAt = longAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                SoltaBexContent(id, adult, title, type, locale, alias, genres, updatedAt)
            }
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // A value that is not a SoltaBexContent fails this cast with a ClassCastException.
        when (val content = value as SoltaBexContent?) {
            null -> writer.nullValue()
            else -> {
                writer.beginObject()

                writer.name("id")
                stringAdapter.write(writer, content.id)

                writer.name("adult")
                booleanAdapter.write(writer, content.adult)

                writer.name("title")
                stringAdapter.write(writer, content.title)

                writer.name("type")
                contentTypeAdapter.write(writer, content.type)

                writer.name("locale")
                stringAdapter.write(writer, content.locale)

                writer.name("alias")
                stringAdapter.write(writer, content.alias)

                writer.name("genres")
                stringListAdapter.write(writer, content.genres)

                writer.name("updatedAt")
                longAdapter.write(writer, content.updatedAt)

                writer.endObject()
            }
        }
    }

}
