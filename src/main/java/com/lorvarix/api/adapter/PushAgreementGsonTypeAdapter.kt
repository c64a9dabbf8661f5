/*
 * Converts PushAgreement to and from a JSON object with three booleans and two optional strings.
 * read starts each field at false or null and overwrites it from booleanAdapter or stringAdapter
 * when its name appears. It then passes all five values to the constructor in one call. write
 * emits the five names in the same order whenever the value is not null.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PushAgreement

class PushAgreementGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any?>(gson) {

    /**
     * Here the reader is non-null. A JSON null returns null, and any other token must open an
     * object.
     */
    override fun read(reader: JsonReader): PushAgreement? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()
                var pushAgreed = false
                var daytimeAgreed = false
                var nightAgreed = false
                var daytimeAgreedAt: String? = null
                var nightAgreedAt: String? = null

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A JSON null for any name is consumed before the name is checked, so that
                    // field keeps false or null. For example
                    // {"pushAgreed":true,"nightAgreedAt":null} gives true, false, false, null,
                    // null.
                    when {
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "pushAgreed" -> pushAgreed = booleanAdapter.read(reader)
                        name == "daytimeAgreed" -> daytimeAgreed = booleanAdapter.read(reader)
                        name == "nightAgreed" -> nightAgreed = booleanAdapter.read(reader)
                        name == "daytimeAgreedAt" -> daytimeAgreedAt = stringAdapter.read(reader)
                        name == "nightAgreedAt" -> nightAgreedAt = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                PushAgreement(pushAgreed, daytimeAgreed, nightAgreed, daytimeAgreedAt, nightAgreedAt)
            }
        }
    }

    /**
     * Only a null value reaches the elvis branch and writes a JSON null, because the with block
     * returns the writer. A value of another type fails the cast.
     */
    override fun write(writer: JsonWriter, value: Any?) {
        (value as PushAgreement?)?.let {
            with(writer) {
                beginObject()

                name("pushAgreed")
                booleanAdapter.write(this, it.pushAgreed)

                name("daytimeAgreed")
                booleanAdapter.write(this, it.daytimeAgreed)

                name("nightAgreed")
                booleanAdapter.write(this, it.nightAgreed)

                name("daytimeAgreedAt")
                stringAdapter.write(this, it.daytimeAgreedAt)

                name("nightAgreedAt")
                stringAdapter.write(this, it.nightAgreedAt)

                endObject()
            }
        } ?: writer.nullValue()
    }

}
