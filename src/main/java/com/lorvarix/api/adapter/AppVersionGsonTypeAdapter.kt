/*
 * Maps the app-version JSON object to AppVersion and back with Gson's streaming API. It uses the
 * inherited string and boolean adapters from LorvarixTypeAdapter and a nested UpdateBehavior
 * adapter for the state field. Reading starts from defaults and overwrites them field by field, so
 * missing or null keys keep an empty string, false, UpdateBehavior.NONE or a null message. Writing
 * emits the same keys, whose JSON names differ from the Kotlin property names.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UpdateBehavior
import com.lorvarix.api.common.model.AppVersion

class AppVersionGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<AppVersion>(gson) {


    private val updateBehaviorGsonTypeAdapter = UpdateBehaviorGsonTypeAdapter()

    override fun read(reader: JsonReader): AppVersion? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()

            return null
        }

        reader.beginObject()

        var version = ""
        var url = ""
        var isNew = false
        var updateBehavior = UpdateBehavior.NONE
        var message: String? = null


        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null value must be consumed with nextNull before continuing; otherwise the reader
            // stays on the value and the next nextName call fails.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()

                continue
            }


            when (name) {
                "latestVersion" -> version = stringAdapter.read(reader)
                "marketUrl" -> url = stringAdapter.read(reader)
                "new" -> isNew = booleanAdapter.read(reader)
                "state" -> updateBehavior = updateBehaviorGsonTypeAdapter.read(reader)
                "message" -> message = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()


        return AppVersion(
                updateBehavior,
                isNew,
                version,
                url,
                message
        )
    }

    override fun write(out: JsonWriter, value: AppVersion?) {
        if (value == null) {
            out.nullValue()

            return
        }

        out.beginObject()

        out.name("state")
        updateBehaviorGsonTypeAdapter.write(out, value.updateBehavior)
        out.name("new")
        booleanAdapter.write(out, value.isUpdateAvailable)
        out.name("latestVersion")
        stringAdapter.write(out, value.latestVersionName)
        out.name("marketUrl")
        stringAdapter.write(out, value.updateUrl)

        // The message key is left out entirely when it is null, and read() turns the absent key
        // back into null.
        value.message?.let {
            out.name("message")
            stringAdapter.write(out, it)
        }

        out.endObject()
    }

}
