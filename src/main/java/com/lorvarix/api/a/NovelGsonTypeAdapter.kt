/*
 * Converts Novel to and from one JSON object under the same member names the comic adapter uses.
 * The nested display, properties and lists are read through the shared Gson. Missing scalars fall
 * back to 0, "" or false, and display or properties that are absent or JSON null throw
 * IllegalStateException. The default lists live in this adapter's fields, so one call to a, b or c
 * affects every later read by the same instance.
 */
package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.model.ContentDisplayInfo
import com.lorvarix.api.common.model.Genre
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.Novel
import com.lorvarix.api.common.model.NovelProperty
import com.lorvarix.api.common.model.TypedContent

/**
 * Gson adapter of Novel under the names of its fields (artists, properties, publishedAt,
 * related, ...); a, b and c set the authors, genres and relates used when the list is absent.
 * display and properties are required.
 */
class NovelGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<Novel>(gson) {

    private var defaultAuthors: List<Identity>? = null
    private var defaultGenres: List<Genre>? = null
    private var defaultRelates: List<TypedContent>? = null

    fun a(authors: List<Identity>): NovelGsonTypeAdapter = apply { defaultAuthors = authors }

    fun b(genres: List<Genre>): NovelGsonTypeAdapter = apply { defaultGenres = genres }

    fun c(relates: List<TypedContent>): NovelGsonTypeAdapter = apply { defaultRelates = relates }

    /**
     * display is evaluated before properties, so an object missing both fails with the display
     * message. For example, {"display":{...},"properties":{...}} with c never called gets an empty
     * relates list.
     */
    override fun fromJsonObject(json: JsonObject) = Novel(
        id = json.long("id") ?: 0L,
        alias = json.string("alias").orEmpty(),
        display = json.value("display", ContentDisplayInfo::class.java)
            ?: throw IllegalStateException("Missing required property: display"),
        description = json.string("badge"),
        authors = json.value("artists", listOf(Identity::class.java)) ?: defaultAuthors.orEmpty(),
        genres = json.value("genres", listOf(Genre::class.java)) ?: defaultGenres.orEmpty(),
        property = json.value("properties", NovelProperty::class.java)
            ?: throw IllegalStateException("Missing required property: properties"),
        free = json.boolean("isAdult") ?: false,
        updatedAt = json.long("updatedAt") ?: 0L,
        publishStartedAt = json.long("publishedAt") ?: 0L,
        relates = json.value("related", listOf(TypedContent::class.java)) ?: defaultRelates.orEmpty()
    )

    /**
     * Null properties, such as a null badge, are left out of the written object instead of being
     * written as JSON null.
     */
    override fun toJsonObject(value: Novel) = JsonObject().apply {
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
