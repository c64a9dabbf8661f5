/*
 * Reads and writes UserExcludeDataFromServer as a JSON object with a single "excludes" key whose
 * value is a list of genre objects. The list itself is handled by an adapter taken from the Gson
 * instance, so each element goes through whatever adapter Gson has registered for
 * UserExcludeGenre. Reading accepts a top-level null, null field values and unknown keys without
 * failing. Writing always emits the "excludes" key.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeDataFromServer
import com.lorvarix.api.common.model.user.UserExcludeGenre

class UserExcludeDataFromServerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeDataFromServer>(gson) {

    /**
     * Looked up once when the adapter is built. The cast is unchecked because getParameterized
     * yields an untyped token.
     */
    @JvmField
    val genreListAdapter: TypeAdapter<List<UserExcludeGenre>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, UserExcludeGenre::class.java)) as TypeAdapter<List<UserExcludeGenre>>

    override fun read(reader: JsonReader): UserExcludeDataFromServer? {
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                reader.beginObject()
                var excludes: List<UserExcludeGenre> = emptyList()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A null value under any key is consumed and ignored, so "excludes": null
                    // leaves the empty default in place.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    when (name) {
                        "excludes" -> {
                            excludes = genreListAdapter.read(reader)
                            continue
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // If "excludes" is absent, the result carries an empty list rather than null.
                return UserExcludeDataFromServer(excludes = excludes)
            }
        }
    }

    override fun write(writer: JsonWriter?, value: UserExcludeDataFromServer?) {
        // A null writer or value returns without writing anything, not even a JSON null.
        if (writer == null || value == null) {
            return
        }
        writer.beginObject()
        writer.name("excludes")
        genreListAdapter.write(writer, value.excludes)
        writer.endObject()
    }
}
