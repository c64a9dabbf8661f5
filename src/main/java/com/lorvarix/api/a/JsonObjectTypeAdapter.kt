package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Base of the model adapters in this package: a value is read as one JSON object and built through
 * its constructor, and written back as one object under the same names. Nested values go through
 * the given Gson, so its registered adapters apply to them.
 */
abstract class JsonObjectTypeAdapter<T : Any>(protected val gson: Gson) : TypeAdapter<T>() {

    protected abstract fun fromJsonObject(json: JsonObject): T

    protected abstract fun toJsonObject(value: T): JsonObject

    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return fromJsonObject(JsonParser.parseReader(reader).asJsonObject)
    }

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
            return
        }
        gson.toJson(toJsonObject(value), out)
    }

    /** The member under [name] as [type], or null when it is absent or JSON null. */
    protected fun <V> JsonObject.value(name: String, type: Type): V? {
        val element: JsonElement? = get(name)
        if (element == null || element.isJsonNull) return null
        return gson.fromJson<V>(element, type)
    }

    protected fun JsonObject.string(name: String): String? = value(name, String::class.java)

    protected fun JsonObject.long(name: String): Long? = value(name, Long::class.java)

    protected fun JsonObject.boolean(name: String): Boolean? = value(name, Boolean::class.java)

    protected fun JsonObject.put(name: String, value: Any?) {
        if (value != null) add(name, gson.toJsonTree(value))
    }

    protected fun listOf(element: Type): Type = TypeToken.getParameterized(List::class.java, element).type
}
