/*
 * Converts a NovelContent to and from a JSON object whose keys come from ContentField. Writing
 * emits all eleven fields in a fixed order. Nested values go to the display and property adapters
 * directly, and to Gson-provided list adapters for artists and genres. Reading accepts keys in any
 * order, skips unknown keys and JSON nulls, and fills anything absent with defaults before
 * building the model. Some property names differ from their keys: authors is stored under
 * "artists", updateTime under "updatedAt" and publishTime under "publishedAt".
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelContent
import com.lorvarix.novel.model.NovelDisplay
import com.lorvarix.novel.model.NovelGenre
import com.lorvarix.novel.model.NovelIdentity
import com.lorvarix.novel.model.NovelProperty

/**
 * NovelContent 객체를 Deserialize 한다.
 */
internal class NovelContentTypeAdapter(gson: Gson) : NovelInnerTypeAdapter<NovelContent>(gson) {
    /**
     * The display and property adapters are constructed directly, so they apply even without the
     * factory registered. The artist and genre list adapters below depend on Gson resolving
     * NovelIdentity and NovelGenre elements.
     */
    private val displayAdapter = NovelDisplayTypeAdapter(gson)
    private val artistsAdapter: TypeAdapter<List<NovelIdentity>> = gson.getAdapter(
        (TypeToken.getParameterized(
            List::class.java,
            NovelIdentity::class.java
        ) as TypeToken<List<NovelIdentity>>)
    )
    private val genresAdapter: TypeAdapter<List<NovelGenre>> =
        (gson.getAdapter(
            (TypeToken.getParameterized(
                List::class.java,
                NovelGenre::class.java
            ) as TypeToken<List<NovelGenre>>)
        ) as TypeAdapter<List<NovelGenre>>)
    private val propertyAdapter = NovelPropertyTypeAdapter(gson)

    /**
     * Only the value strings appear in JSON; the enum names are used only in code.
     */
    enum class ContentField(val value: String) {
        Id("id"),
        Alias("alias"),
        Display("display"),
        Badge("badge"),
        Artists("artists"),
        Genres("genres"),
        Properties("properties"),
        IsAdult("isAdult"),
        UpdatedAt("updatedAt"),
        PublishedAt("publishedAt"),
        Locale("locale");

        companion object {
            /**
             * Does a linear, case-sensitive match against the key strings. An unknown key gives
             * null, which read sends to skipValue.
             */
            fun fromValue(value: String): ContentField? = values().firstOrNull { it.value == value }
        }
    }

    override fun write(out: JsonWriter?, value: NovelContent?) {
        value?.apply {
            out?.let {
                with(it) {
                    beginObject()

                    // name() returns the same writer, so each adapter call below writes its value
                    // right after the key it names.
                    fun JsonWriter.fieldWriter(field: ContentField) = this.name(field.value)

                    longAdapter.write(fieldWriter(ContentField.Id), id)
                    stringAdapter.write(fieldWriter(ContentField.Alias), alias)
                    displayAdapter.write(fieldWriter(ContentField.Display), display)
                    stringAdapter.write(fieldWriter(ContentField.Badge), badge)
                    artistsAdapter.write(fieldWriter(ContentField.Artists), authors)
                    genresAdapter.write(fieldWriter(ContentField.Genres), genres)
                    propertyAdapter.write(fieldWriter(ContentField.Properties), property)
                    booleanAdapter.write(fieldWriter(ContentField.IsAdult), isAdult)
                    longAdapter.write(fieldWriter(ContentField.UpdatedAt), updateTime)
                    longAdapter.write(fieldWriter(ContentField.PublishedAt), publishTime)
                    stringAdapter.write(fieldWriter(ContentField.Locale), locale)

                    endObject()
                }
            }
        }
    }

    override fun read(`in`: JsonReader?): NovelContent? {
        if (`in` == null) return null
        // A top-level JSON null is consumed before returning null, so the reader is positioned
        // past it for the caller.
        if (`in`.peek() == JsonToken.NULL) return `in`.nextNull().let { null }
        // These are the defaults for keys that are missing or null: -1 for id and both timestamps,
        // empty strings and lists, and null for display and property.
        var id: Long = -1
        var alias = ""
        var display: NovelDisplay? = null
        var badge = ""
        var authors: List<NovelIdentity> = emptyList()
        var genres: List<NovelGenre> = emptyList()
        var property: NovelProperty? = null
        var isAdult = false
        var updatedAt: Long = -1
        var publishedAt: Long = -1
        var locale = ""
        `in`.beginObject()
        while (`in`.hasNext()) {
            val name = `in`.nextName()
            // A null field value is consumed and ignored, keeping the default. Without nextNull,
            // the following nextName would fail because the reader still sits on the value. For
            // example, {"id":7,"alias":null} yields id 7 and alias "".
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }
            when (ContentField.fromValue(name)) {
                ContentField.Id -> id = longAdapter.read(`in`)

                ContentField.Alias -> alias = stringAdapter.read(`in`)

                ContentField.Display -> display = displayAdapter.read(`in`)

                ContentField.Badge -> badge = stringAdapter.read(`in`)

                ContentField.Artists -> authors = artistsAdapter.read(`in`)

                ContentField.Genres -> genres = genresAdapter.read(`in`)

                ContentField.Properties -> property = propertyAdapter.read(`in`)

                ContentField.IsAdult -> isAdult = booleanAdapter.read(`in`)

                ContentField.UpdatedAt -> updatedAt = longAdapter.read(`in`)

                ContentField.PublishedAt -> publishedAt = longAdapter.read(`in`)

                ContentField.Locale -> locale = stringAdapter.read(`in`)

                else -> {
                    // An unknown key's whole value is skipped, nested objects or arrays included,
                    // so the loop stays aligned on the next name.
                    `in`.skipValue()
                }
            }
        }
        `in`.endObject()
        return NovelContent(
            id = id,
            alias = alias,
            display = display,
            badge = badge,
            authors = authors,
            genres = genres,
            property = property,
            isAdult = isAdult,
            updateTime = updatedAt,
            publishTime = publishedAt,
            locale = locale
        )
    }
}
