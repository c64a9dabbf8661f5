/*
 * Converts RestrictionContent to and from a JSON object whose keys differ from the property names;
 * contentId travels as "idLorvarixObject" and contentType as "lorvarixObjectType". Reading accepts
 * the keys in any order and collects them into local variables. Only after endObject has consumed
 * the closing brace does it build the model in one constructor call. Writing emits each of the
 * eleven keys once, in a fixed order. The Identity list adapter is fetched from the Gson instance
 * once at construction, and the content type goes through ContentTypeGsonTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.RestrictionContent
import java.io.IOException

/**
 * Reads and writes a RestrictionContent object field by field, using stringAdapter, longAdapter
 * and stringListAdapter inherited from LorvarixTypeAdapter.
 */
class RestrictionContentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RestrictionContent>(gson) {

    /**
     * Used only by write(); read() decodes the type through ContentTypeGsonTypeAdapter.readType
     * instead of through this instance.
     */
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()
    /**
     * A parameterized TypeToken makes Gson hand back an adapter typed TypeAdapter<*>, so the cast
     * is needed to write List<Identity> through it.
     */
    private val identityListAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RestrictionContent? {
        // A JSON null for the whole object gives a Kotlin null rather than a model filled with
        // defaults, and the null token must be consumed so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // id follows the same default rule as the fields below, so a missing or null "id" leaves
        // it empty.
        var id = ""

        // These defaults remain when a field is absent or null. For example, no "lorvarixObjectType"
        // gives COMIC and no "updatedAt" gives 0.
        var contentId = 0L
        var contentType = ContentType.COMIC
        var contentAlias = ""
        var contentTitle = ""
        var contentAuthors = emptyList<Identity>()
        var contentGenres = emptyList<String>()
        var contentBadges = ""
        var contentLocale = ""
        var contentUpdatedAt = 0L
        var contentTargetUrl = ""

        while (reader.hasNext()) {
            val name = reader.nextName()
            // The null token is consumed before dispatch, so the typed adapters below never
            // receive JSON null and their results can go into non-null locals.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Each branch simply assigns, so if a key appears twice the later value wins.
            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "idLorvarixObject" -> contentId = longAdapter.read(reader)
                "lorvarixObjectType" -> contentType = ContentTypeGsonTypeAdapter.readType(reader)
                "alias" -> contentAlias = stringAdapter.read(reader)
                "title" -> contentTitle = stringAdapter.read(reader)
                "authors" -> contentAuthors = identityListAdapter.read(reader)
                "genres" -> contentGenres = stringListAdapter.read(reader)
                "badges" -> contentBadges = stringAdapter.read(reader)
                "locale" -> contentLocale = stringAdapter.read(reader)
                "updatedAt" -> contentUpdatedAt = longAdapter.read(reader)
                "targetUrl" -> contentTargetUrl = stringAdapter.read(reader)

                // Ignore unnecessary fields.
                else -> reader.skipValue()
            }
        }
        // Without this the reader would stay inside the object, and the enclosing adapter's next
        // read would fail.
        reader.endObject()

        // Arguments are positional, so their order must match the RestrictionContent constructor;
        // swapping alias and title, both strings, would still compile but exchange the values.
        return RestrictionContent(
            id,
            contentId,
            contentType,
            contentAlias,
            contentTitle,
            contentAuthors,
            contentGenres,
            contentBadges,
            contentLocale,
            contentUpdatedAt,
            contentTargetUrl
        )
    }

    override fun write(writer: JsonWriter, value: RestrictionContent?) {
        // A null model is written as a JSON null literal in place of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        // Empty strings and zero values are still written, so "updatedAt": 0 appears even when no
        // time was read.
        writer.beginObject()

        writer.name("id")
        stringAdapter.write(writer, value.id)

        writer.name("idLorvarixObject")
        longAdapter.write(writer, value.contentId)

        writer.name("lorvarixObjectType")
        contentTypeAdapter.write(writer, value.contentType)

        writer.name("alias")
        stringAdapter.write(writer, value.alias)

        writer.name("title")
        stringAdapter.write(writer, value.title)

        writer.name("authors")
        identityListAdapter.write(writer, value.authors)

        writer.name("genres")
        stringListAdapter.write(writer, value.genres)

        writer.name("badges")
        stringAdapter.write(writer, value.badges)

        writer.name("locale")
        stringAdapter.write(writer, value.locale)

        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)

        writer.name("targetUrl")
        stringAdapter.write(writer, value.targetUrl)

        writer.endObject() ?: writer.nullValue()
    }
}
