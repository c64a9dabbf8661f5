/*
 * Converts a NovelDisplay to and from a JSON object of five string fields keyed by DisplayField.
 * Writing emits all five keys in declaration order. Reading accepts them in any order, ignores
 * unknown keys and null values, and leaves any key not supplied as an empty string.
 * NovelContentTypeAdapter creates this adapter directly for its display field.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelDisplay

/**
 * NovelDisplay 객체를 Deserialize 한다.
 */
internal class NovelDisplayTypeAdapter(gson: Gson) : NovelInnerTypeAdapter<NovelDisplay>(gson) {

    enum class DisplayField(val value: String) {
        Title("title"),
        Schedule("schedule"),
        Synopsis("synopsis"),
        EditorComment("editorComment"),
        Notice("notice");

        companion object {
            /**
             * Returns null for any key that is not one of the five exact strings, which read
             * treats as unknown.
             */
            fun fromValue(value: String): DisplayField? = values().firstOrNull { it.value == value }
        }
    }

    override fun write(out: JsonWriter?, value: NovelDisplay?) {
        value?.apply {
            out?.let {
                with(it) {
                    beginObject()

                    // This local helper writes the key and returns the writer, so the string
                    // adapter writes the value belonging to that key.
                    fun JsonWriter.fieldWriter(field: DisplayField) = this.name(field.value)

                    stringAdapter.write(fieldWriter(DisplayField.Title), title)
                    stringAdapter.write(fieldWriter(DisplayField.Schedule), schedule)
                    stringAdapter.write(fieldWriter(DisplayField.Synopsis), synopsis)
                    stringAdapter.write(fieldWriter(DisplayField.EditorComment), editorComment)
                    stringAdapter.write(fieldWriter(DisplayField.Notice), notice)

                    endObject()
                }
            }
        }
    }

    override fun read(`in`: JsonReader?): NovelDisplay? {
        if (`in` == null) return null
        // A JSON null for the whole object is consumed and mapped to a null NovelDisplay.
        if (`in`.peek() == JsonToken.NULL) return `in`.nextNull().let { null }
        var title = ""
        var schedule = ""
        var synopsis = ""
        var editorComment = ""
        var notice = ""
        `in`.beginObject()
        while (`in`.hasNext()) {
            val name = `in`.nextName()
            // Null field values are consumed and skipped, so {"title":null} gives title "".
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }
            when (DisplayField.fromValue(name)) {
                DisplayField.Title -> title = stringAdapter.read(`in`)

                DisplayField.Schedule -> schedule = stringAdapter.read(`in`)

                DisplayField.Synopsis -> synopsis = stringAdapter.read(`in`)

                DisplayField.EditorComment -> editorComment = stringAdapter.read(`in`)

                DisplayField.Notice -> notice = stringAdapter.read(`in`)

                else -> {
                    // skipValue consumes the unknown key's value, nested content included, before
                    // the next nextName.
                    `in`.skipValue()
                }
            }
        }
        `in`.endObject()
        return NovelDisplay(
            title = title,
            schedule = schedule,
            synopsis = synopsis,
            editorComment = editorComment,
            notice = notice
        )
    }
}
