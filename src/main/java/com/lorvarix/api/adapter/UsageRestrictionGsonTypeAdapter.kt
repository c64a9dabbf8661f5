/*
 * Maps UsageRestriction to and from a JSON object with eight keys. Only id and count have non-null
 * defaults. The other six fields stay null unless their key carries a non-null value, so absence
 * is carried through to the model. write outputs every key in a fixed order and emits a JSON null
 * for a null restriction.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UsageRestriction

class UsageRestrictionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UsageRestriction>(gson) {
    /**
     * The adapter is built directly rather than fetched from Gson and is typed as
     * TypeAdapter<ContentType>.
     */
    private val contentTypeAdapter: TypeAdapter<ContentType> = ContentTypeGsonTypeAdapter()

    /**
     * If the next token is a JSON null, it is consumed and read returns null.
     */
    override fun read(reader: JsonReader): UsageRestriction? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var id = ""
            var count = 0
            // For example, {"id":"r","count":2} yields id r, count 2 and null for the remaining
            // six fields, and an explicit null on any of them gives the same result.
            var headLocale: String? = null
            var headAlias: String? = null
            var headLorvarixObjectType: ContentType? = null
            var headContentId: Long? = null
            var updatedAt: Long? = null
            var isAdult: Boolean? = null
            while (reader.hasNext()) {
                val name: String? = reader.nextName()
                // A JSON null is consumed and the local keeps its default, which is null for the
                // six nullable fields.
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // Keys match case-sensitively. A repeated key overwrites the earlier value,
                    // and unknown keys are skipped.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "count" -> count = intAdapter.read(reader)
                        "headLocale" -> headLocale = stringAdapter.read(reader)
                        "headAlias" -> headAlias = stringAdapter.read(reader)
                        "headLorvarixObjectType" -> headLorvarixObjectType = contentTypeAdapter.read(reader)
                        "headContentId" -> headContentId = longAdapter.read(reader)
                        "updatedAt" -> updatedAt = longAdapter.read(reader)
                        "isAdult" -> isAdult = booleanAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            // endObject must run before the model is built, so that the reader is left after the
            // closing brace.
            reader.endObject()
            UsageRestriction(
                id,
                count,
                headLocale,
                headAlias,
                headLorvarixObjectType,
                headContentId,
                updatedAt,
                isAdult
            )
        }
    }

    /**
     * The elvis branch writes a null restriction as a JSON null. A non-null one has all eight keys
     * written, including the nullable fields.
     */
    override fun write(out: JsonWriter, value: UsageRestriction?) {
        value?.let {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, it.id)
            out.name("count")
            intAdapter.write(out, it.count)
            out.name("headLocale")
            stringAdapter.write(out, it.headLocale)
            out.name("headAlias")
            stringAdapter.write(out, it.headAlias)
            out.name("headLorvarixObjectType")
            contentTypeAdapter.write(out, it.headLorvarixObjectType)
            out.name("headContentId")
            longAdapter.write(out, it.headContentId)
            out.name("updatedAt")
            longAdapter.write(out, it.updatedAt)
            out.name("isAdult")
            booleanAdapter.write(out, it.isAdult)
            out.endObject()
        } ?: out.nullValue()
    }
}
