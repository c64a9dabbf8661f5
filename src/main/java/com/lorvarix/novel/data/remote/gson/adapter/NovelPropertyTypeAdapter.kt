/*
 * Converts NovelProperty to and from a JSON object with Gson streaming, handing each field's value
 * to the inherited booleanAdapter and stringAdapter. PropertyKey holds the JSON key for each field
 * and is shared by read and write, so changing a key there changes both directions. read keeps
 * defaults for missing or null keys and skips unknown ones, while write always emits all five keys
 * in a fixed order.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelProperty

class NovelPropertyTypeAdapter(gson: Gson) : NovelInnerTypeAdapter<NovelProperty>(gson) {

    enum class PropertyKey(val value: String) {

        IsCrossView("isCrossView"),
        HasBgm("hasBgm"),
        Expired("expired"),
        NotForSale("notForSale"),
        NovelType("novelType");

        companion object {

            /**
             * Linear search over the five constants; any unrecognised name gives null, which read
             * handles by skipping the value.
             */
            fun from(value: String): PropertyKey? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * Writes the key name and returns the same writer, so the result can be passed straight to an
     * adapter's write as the target for the value.
     */
    fun JsonWriter.named(key: NovelPropertyTypeAdapter.PropertyKey): JsonWriter =
        name(key.value)

    override fun read(reader: JsonReader?): NovelProperty? {
        if (reader == null) {
            return null
        }
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Defaults for keys that are absent or null in the JSON: {"hasBgm":true} yields hasBgm
        // true, every other flag false and novelType "".
        var isCrossView = false
        var hasBgm = false
        var expired = false
        var notForSale = false
        var novelType = ""
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null value is consumed and ignored, leaving the default in place instead of
            // handing null to the value adapters.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (PropertyKey.from(name)) {
                PropertyKey.IsCrossView -> isCrossView = booleanAdapter.read(reader)
                PropertyKey.HasBgm -> hasBgm = booleanAdapter.read(reader)
                PropertyKey.Expired -> expired = booleanAdapter.read(reader)
                PropertyKey.NotForSale -> notForSale = booleanAdapter.read(reader)
                PropertyKey.NovelType -> novelType = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return NovelProperty(isCrossView, hasBgm, expired, notForSale, novelType)
    }

    override fun write(out: JsonWriter?, value: NovelProperty?) {
        // With a null writer or value nothing is written at all, not even a JSON null.
        if (value == null || out == null) {
            return
        }
        with(out) {
            beginObject()
            booleanAdapter.write(named(PropertyKey.IsCrossView), value.isCrossView)
            booleanAdapter.write(named(PropertyKey.HasBgm), value.hasBgm)
            booleanAdapter.write(named(PropertyKey.Expired), value.isExpired)
            booleanAdapter.write(named(PropertyKey.NotForSale), value.isNotForSale)
            stringAdapter.write(named(PropertyKey.NovelType), value.novelType)
            endObject()
        }
    }
}
