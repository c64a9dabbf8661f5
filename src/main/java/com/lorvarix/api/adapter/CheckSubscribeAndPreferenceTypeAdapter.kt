/*
 * Converts a CheckSubscribeAndPrefer to and from a JSON object with a boolean "subscribed" and a
 * "preferred" value encoded by PreferredTypeGsonTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType
import com.lorvarix.api.common.model.CheckSubscribeAndPrefer

/**
 * Adapter cho [CheckSubscribeAndPrefer]
 */
class CheckSubscribeAndPreferenceTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CheckSubscribeAndPrefer>(gson) {
    private val preferredTypeAdapter = PreferredTypeGsonTypeAdapter()

    /**
     * A JSON null is consumed and gives null. Otherwise, absent or null keys keep subscribed false
     * and preferred NONE, and unknown keys are skipped whole.
     */
    override fun read(input: JsonReader): CheckSubscribeAndPrefer? {
        return if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            var subscribed: Boolean = false
            var preferrer: PreferredType = PreferredType.NONE

            // Begin object
            input.beginObject()

            // Input values
            while (input.hasNext()) {
                when (input.nextName()) {
                    "subscribed" -> {
                        when (input.peek()) {
                            JsonToken.NULL -> input.nextNull()
                            else -> subscribed = booleanAdapter.read(input)
                        }
                    }
                    "preferred" -> {
                        when (input.peek()) {
                            JsonToken.NULL -> input.nextNull()
                            else -> preferrer = preferredTypeAdapter.read(input)
                        }
                    }
                    else -> input.skipValue()
                }
            }

            // End object
            input.endObject()

            // The if-else is the returned expression, so this constructor call is the result for
            // an object.
            CheckSubscribeAndPrefer(subscribed, preferrer)
        }
    }

    /**
     * Unlike read, write accepts a null writer. A null writer or a null value writes nothing, not
     * a JSON null, so a null read from JSON is not written back out.
     */
    override fun write(output: JsonWriter?, value: CheckSubscribeAndPrefer?) {
        output ?: return
        value ?: return

        output.beginObject()

        output.name("subscribed")
        booleanAdapter.write(output, value.subscribed)

        output.name("preferred")
        preferredTypeAdapter.write(output, value.preferred)

        output.endObject()
    }
}
