/*
 * Converts a payment method between JSON and PaymentMethod. read fills ten fields from the object
 * and uses Gson's own map adapter for the params object, while write emits all ten in a fixed
 * order. Missing or null keys fall back to empty strings, 0, false or an empty map, and are then
 * written back out as those values.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PaymentMethod
import java.util.HashMap

class PaymentMethodGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
    /**
     * Resolved from the Gson instance at construction, so params is read and written as a JSON
     * object mapping string keys to string values.
     */
    private val hashMapAdapter: TypeAdapter<HashMap<String, String>> = gson.getAdapter(
        TypeToken.getParameterized(
            HashMap::class.java,
            String::class.java,
            String::class.java,
        )) as TypeAdapter<HashMap<String, String>>

    override fun read(`in`: JsonReader): PaymentMethod? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        `in`.beginObject()
        var id = ""
        var method = ""
        var label = ""
        var type = ""
        // A fresh empty map, so a missing or null params key still yields a usable map; for
        // example, "params": null is read as an empty map and written out as {}.
        var params: HashMap<String, String> = hashMapOf()
        var seq = 0
        var image = ""
        var isNew = false
        var isDefault = false
        var description = ""

        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            val nextInternal = `in`.peek()
            // Skip null values
            if (nextInternal == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Matching is by name, so key order is free and each unknown key is skipped whole.
            when (nextName) {
                "id" -> id = stringAdapter.read(`in`)
                "method" -> method = stringAdapter.read(`in`)
                "label" -> label = stringAdapter.read(`in`)
                "type" -> type = stringAdapter.read(`in`)
                "params" -> params = hashMapAdapter.read(`in`)
                "seq" -> seq = intAdapter.read(`in`)
                "image" -> image = stringAdapter.read(`in`)
                "isNew" -> isNew = booleanAdapter.read(`in`)
                "isDefault" -> isDefault = booleanAdapter.read(`in`)
                "description" -> description = stringAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return PaymentMethod(
            id = id,
            method = method,
            label = label,
            type = type,
            params = params,
            seq = seq,
            image = image,
            isNew = isNew,
            isDefault = isDefault,
            description = description
        )
    }

    override fun write(out: JsonWriter, value: Any?) {
        // A non-null value of any other type throws ClassCastException on this cast, and null
        // writes a JSON null.
        val it = value as PaymentMethod?
        if (it == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("id")
        stringAdapter.write(out, it.id)

        out.name("method")
        stringAdapter.write(out, it.method)

        out.name("label")
        stringAdapter.write(out, it.label)

        out.name("type")
        stringAdapter.write(out, it.type)

        out.name("params")
        hashMapAdapter.write(out, it.params)

        // seq, isNew and isDefault always appear in the output, as 0 and false when the input
        // lacked them.
        out.name("seq")
        intAdapter.write(out, it.seq)

        out.name("image")
        stringAdapter.write(out, it.image)

        out.name("isNew")
        booleanAdapter.write(out, it.isNew)

        out.name("isDefault")
        booleanAdapter.write(out, it.isDefault)

        out.name("description")
        stringAdapter.write(out, it.description)

        out.endObject()
    }
}
