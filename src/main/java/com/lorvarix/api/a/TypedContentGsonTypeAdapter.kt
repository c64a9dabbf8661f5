/*
 * Reads a TypedContent through its positional constructor and writes each non-null property back
 * under the same names. Missing or JSON-null members become 0, "", ContentType.NONE, or the stored
 * lists and otherwise empty lists. The type member is decoded by the shared Gson as a ContentType,
 * so how that JSON maps to the enum depends on the Gson it was given.
 */
package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Genre
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.TypedContent

/**
 * Gson adapter of TypedContent under the names of its fields (artists, updatedAt, ...);
 * defaultAuthors and defaultGenres stand in for absent lists.
 */
class TypedContentGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<TypedContent>(gson) {

    private var defaultAuthors: List<Identity>? = null
    private var defaultGenres: List<Genre>? = null

    fun defaultAuthors(authors: List<Identity>): TypedContentGsonTypeAdapter = apply { defaultAuthors = authors }

    fun defaultGenres(genres: List<Genre>): TypedContentGsonTypeAdapter = apply { defaultGenres = genres }

    /**
     * For example, {"id":7,"title":"T"} gives alias "", type NONE, the stored or empty artists and
     * genres, and updatedAt 0.
     */
    override fun fromJsonObject(json: JsonObject) = TypedContent(
        json.long("id") ?: 0L,
        json.string("alias").orEmpty(),
        json.value<ContentType>("type", ContentType::class.java) ?: ContentType.NONE,
        json.string("title").orEmpty(),
        json.value("artists", listOf(Identity::class.java)) ?: defaultAuthors.orEmpty(),
        json.value("genres", listOf(Genre::class.java)) ?: defaultGenres.orEmpty(),
        json.long("updatedAt") ?: 0L
    )

    override fun toJsonObject(value: TypedContent) = JsonObject().apply {
        put("id", value.id)
        put("alias", value.alias)
        put("type", value.type)
        put("title", value.title)
        put("artists", value.authors)
        put("genres", value.genres)
        put("updatedAt", value.updateTime)
    }
}
