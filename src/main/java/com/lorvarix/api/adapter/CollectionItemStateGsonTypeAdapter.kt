/*
 * Maps CollectionItem.State to the JSON strings collected, hidden and deleted, and back again.
 * Reading falls back to VISIBLE for a null token or any unrecognised string, so "archived" reads
 * as VISIBLE. Writing a null state emits a JSON null.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CollectionItem

class CollectionItemStateGsonTypeAdapter : TypeAdapter<CollectionItem.State>() {
    override fun read(`in`: JsonReader): CollectionItem.State {
        return if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            CollectionItem.State.VISIBLE
        } else {
            // Strings must match exactly, so "Hidden" falls to the VISIBLE fallback.
            when (`in`.nextString()) {
                "collected" -> CollectionItem.State.VISIBLE
                "hidden" -> CollectionItem.State.HIDDEN
                "deleted" -> CollectionItem.State.DELETED

                else -> CollectionItem.State.VISIBLE
            }
        }
    }

    override fun write(out: JsonWriter, value: CollectionItem.State?) {
        value?.let { state ->
            when (state) {
                // Each branch returns after writing, so the trailing nullValue runs only for a
                // null state.
                CollectionItem.State.VISIBLE -> {
                    out.value("collected")
                    return
                }
                CollectionItem.State.HIDDEN -> {
                    out.value("hidden")
                    return
                }
                CollectionItem.State.DELETED -> {
                    out.value("deleted")
                    return
                }
            }
        }
        out.nullValue()
    }
}
