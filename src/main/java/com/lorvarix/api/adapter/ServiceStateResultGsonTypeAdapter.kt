/*
 * Decodes and encodes a service-state object made of a status and three string-to-string maps
 * named title, header and footer. Reading accepts the keys in any order, skips unknown ones and
 * builds ServiceStateResult after the object is closed. Writing always emits all four keys in a
 * fixed order. The status is converted by ServiceStateGsonTypeAdapter, and a single map adapter
 * fetched from Gson at construction serves all three maps.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.api.common.model.ServiceStateResult
import java.util.HashMap

class ServiceStateResultGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ServiceStateResult>(gson) {

    private val serviceStateAdapter = ServiceStateGsonTypeAdapter()
    /**
     * A parameterized TypeToken makes Gson return TypeAdapter<*>, so the cast is needed to use one
     * adapter for HashMap<String, String> on title, header and footer.
     */
    private val hashMapAdapter = gson.getAdapter(TypeToken.getParameterized(HashMap::class.java, String::class.java, String::class.java)) as TypeAdapter<HashMap<String, String>>

    override fun read(reader: JsonReader): ServiceStateResult? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // Defaults survive a missing or null key: no "status" gives NORMAL, and no "footer" gives
        // an empty map rather than null.
        var status = ServiceState.NORMAL
        var title: HashMap<String, String> = hashMapOf()
        var header: HashMap<String, String> = hashMapOf()
        var footer: HashMap<String, String> = hashMapOf()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Consuming the null first keeps the map adapter from returning null into these
            // non-null variables.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "status" -> status = serviceStateAdapter.read(reader)
                "title" -> title = hashMapAdapter.read(reader)
                "header" -> header = hashMapAdapter.read(reader)
                "footer" -> footer = hashMapAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the ServiceStateResult constructor.
        return ServiceStateResult(status, title, header, footer)
    }

    override fun write(writer: JsonWriter, value: ServiceStateResult?) {
        // A null result is written as a JSON null literal in place of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        serviceStateAdapter.write(writer, value.status)

        writer.name("title")
        hashMapAdapter.write(writer, value.title)

        writer.name("header")
        hashMapAdapter.write(writer, value.header)

        writer.name("footer")
        hashMapAdapter.write(writer, value.footer)
        writer.endObject()
    }
}
