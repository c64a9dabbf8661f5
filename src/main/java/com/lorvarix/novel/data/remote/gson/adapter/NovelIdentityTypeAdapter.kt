/*
 * Converts a NovelIdentity, the element type of the content's artists list, to and from a JSON
 * object with id, name and role keys. Writing emits all three as strings in that order. Reading
 * accepts any order and skips unknown keys and nulls. Unlike id and name, role has no empty-string
 * default and stays null when it is absent or null.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelIdentity

/**
 * NovelIdentity 객체를 Deserialize 한다.
 */
internal class NovelIdentityTypeAdapter(gson: Gson) : NovelInnerTypeAdapter<NovelIdentity>(gson) {

    enum class IdentityField(val value: String) {
        /**
         * Title maps to the "name" key and is read into the name property.
         */
        Id("id"), Title("name"), Role("role");

        companion object {
            fun fromValue(value: String): IdentityField? = values().firstOrNull { it.value == value }
        }
    }

    override fun write(out: JsonWriter, value: NovelIdentity?) {
        value?.apply {
            out.let {
                with(it) {
                    beginObject()

                    fun JsonWriter.fieldWriter(field: IdentityField) = this.name(field.value)

                    stringAdapter.write(fieldWriter(IdentityField.Id), id)
                    stringAdapter.write(fieldWriter(IdentityField.Title), name)
                    // A null role still goes to the string adapter, which writes a JSON null.
                    // Whether the key survives depends on the writer's serializeNulls setting.
                    stringAdapter.write(fieldWriter(IdentityField.Role), role)

                    endObject()
                }
            }
        }
    }

    override fun read(`in`: JsonReader?): NovelIdentity? {
        if (`in` == null) return null
        if (`in`.peek() == JsonToken.NULL) return `in`.nextNull().let { null }
        var id = ""
        var name = ""
        var role: String? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
            val fieldName = `in`.nextName()
            // Null values are consumed and skipped, so {"id":"a1","role":null} yields id "a1",
            // name "" and role null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }
            when (IdentityField.fromValue(fieldName)) {
                IdentityField.Id -> id = stringAdapter.read(`in`)

                IdentityField.Title -> name = stringAdapter.read(`in`)

                IdentityField.Role -> role = stringAdapter.read(`in`)

                else -> {
                    `in`.skipValue()
                }
            }
        }
        `in`.endObject()
        return NovelIdentity(
            id = id, name = name, role = role
        )
    }
}
