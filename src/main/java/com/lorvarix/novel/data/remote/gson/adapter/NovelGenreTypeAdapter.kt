/*
 * Converts a NovelGenre to and from a two-field JSON object. The model's name property travels
 * under the "name" key through the enum constant Title, and id is handled as a string. Reading
 * tolerates any key order, unknown keys and nulls, and defaults both fields to empty strings.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelGenre

/**
 * NovelGenre 객체를 Deserialize 한다.
 */
internal class NovelGenreTypeAdapter(gson: Gson) : NovelInnerTypeAdapter<NovelGenre>(gson) {
    enum class GenreField(val value: String) {
        /**
         * Title's key is "name", matching the model's name property rather than the constant's own
         * name.
         */
        Id("id"), Title("name");

        companion object {
            fun fromValue(value: String): GenreField? = values().firstOrNull { it.value == value }
        }
    }

    override fun write(out: JsonWriter, value: NovelGenre?) {
        value?.apply {
            out.let {
                with(it) {
                    beginObject()

                    // Keys are written through out.name directly. id goes through the string
                    // adapter, so it appears in JSON as a string.
                    stringAdapter.write(out.name(GenreField.Id.value), id)
                    stringAdapter.write(out.name(GenreField.Title.value), name)

                    endObject()
                }
            }
        }
    }

    override fun read(`in`: JsonReader?): NovelGenre? {
        if (`in` == null) return null
        if (`in`.peek() == JsonToken.NULL) return `in`.nextNull().let { null }
        var id = ""
        var title = ""
        `in`.beginObject()
        while (`in`.hasNext()) {
            val name = `in`.nextName()
            // A null value leaves the default, so {"id":null,"name":"Fantasy"} gives id "" and
            // name "Fantasy".
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }
            when (GenreField.fromValue(name)) {
                GenreField.Id -> id = stringAdapter.read(`in`)

                GenreField.Title -> title = stringAdapter.read(`in`)

                else -> {
                    `in`.skipValue()
                }
            }
        }
        `in`.endObject()
        return NovelGenre(
            id = id, name = title
        )
    }
}
