/*
 * Builds a Comic through named constructor arguments from one JSON object and writes each property
 * back through put. Missing id, alias, isAdult and both timestamps become 0, "" or false. The
 * three lists use the value stored by their with setter, or an empty list when no setter was
 * called. The with setters change this adapter instance, so a stored list serves every later read
 * that instance performs.
 */
package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.model.Comic
import com.lorvarix.api.common.model.ComicProperty
import com.lorvarix.api.common.model.ContentDisplayInfo
import com.lorvarix.api.common.model.Genre
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.TypedContent

/**
 * Gson adapter of the common Comic under the names of its fields (artists, properties,
 * publishedAt, related, ...); withAuthors, withGenres and withRelates stand in for absent lists.
 * display and properties are required.
 */
class ComicGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<Comic>(gson) {

    /**
     * This stays null until its setter is called; while it is null, orEmpty makes an absent
     * artists member read as an empty list.
     */
    private var defaultAuthors: List<Identity>? = null
    private var defaultGenres: List<Genre>? = null
    private var defaultRelates: List<TypedContent>? = null

    fun withAuthors(authors: List<Identity>): ComicGsonTypeAdapter = apply { defaultAuthors = authors }

    fun withGenres(genres: List<Genre>): ComicGsonTypeAdapter = apply { defaultGenres = genres }

    fun withRelates(relates: List<TypedContent>): ComicGsonTypeAdapter = apply { defaultRelates = relates }

    /**
     * A member holding JSON null counts as absent, because the base class's value() returns null
     * for both cases. For example, an object with only display and properties reads as id 0, alias
     * "", not adult, both times 0, and the stored or empty lists.
     */
    override fun fromJsonObject(json: JsonObject) = Comic(
        id = json.long("id") ?: 0L,
        alias = json.string("alias").orEmpty(),
        display = json.value("display", ContentDisplayInfo::class.java)
            ?: throw IllegalStateException("Missing required property: display"),
        subtitle = json.string("badge"),
        authors = json.value("artists", listOf(Identity::class.java)) ?: defaultAuthors.orEmpty(),
        genres = json.value("genres", listOf(Genre::class.java)) ?: defaultGenres.orEmpty(),
        property = json.value("properties", ComicProperty::class.java)
            ?: throw IllegalStateException("Missing required property: properties"),
        adult = json.boolean("isAdult") ?: false,
        lastUpdated = json.long("updatedAt") ?: 0L,
        createdAt = json.long("publishedAt") ?: 0L,
        relates = json.value("related", listOf(TypedContent::class.java)) ?: defaultRelates.orEmpty()
    )

    /**
     * put drops null values, so a Comic whose badge is null produces no badge member instead of a
     * JSON null.
     */
    override fun toJsonObject(value: Comic) = JsonObject().apply {
        put("id", value.id)
        put("alias", value.alias)
        put("display", value.display)
        put("badge", value.badge)
        put("artists", value.authors)
        put("genres", value.genres)
        put("properties", value.property)
        put("isAdult", value.isAdult)
        put("updatedAt", value.updateTime)
        put("publishedAt", value.publishTime)
        put("related", value.relates)
    }
}
