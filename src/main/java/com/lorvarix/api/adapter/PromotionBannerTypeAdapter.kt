/*
 * Converts PromotionBanner to and from a flat JSON object of five string fields: id, title,
 * imageUrl, targetUrl and imageAlt. read pulls each field through stringAdapter from the parent
 * LorvarixTypeAdapter and builds the banner once the object closes. write emits the same five
 * names in a fixed order, so its output reads back to the same values.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PromotionBanner

class PromotionBannerTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any?>(gson) {

    /**
     * A null reader or a JSON null gives null. Any other token must open an object, or Gson's
     * beginObject throws.
     */
    override fun read(reader: JsonReader?): Any? {
        if (reader == null) return null
        return when {
            reader.peek() == JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()

                var id = ""
                var title = ""
                var imageUrl = ""
                var targetUrl = ""
                var imageAlt = ""

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The null test comes first, so a JSON null for any name is consumed and that
                    // field keeps its empty default, while unknown names are skipped. For example
                    // {"id":"7","title":null,"extra":1} yields id "7" and four empty strings.
                    when {
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "id" -> id = stringAdapter.read(reader)
                        name == "title" -> title = stringAdapter.read(reader)
                        name == "imageUrl" -> imageUrl = stringAdapter.read(reader)
                        name == "targetUrl" -> targetUrl = stringAdapter.read(reader)
                        name == "imageAlt" -> imageAlt = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                PromotionBanner(id, title, imageUrl, targetUrl, imageAlt)
            }
        }
    }

    override fun write(writer: JsonWriter?, value: Any?) {
        // A non-null value of another type fails this cast. When the writer is null, nothing is
        // written in either branch.
        val promotionBanner = value as PromotionBanner?
        if (writer != null && promotionBanner != null) {
            with(writer) {
                beginObject()
                name("id")
                stringAdapter.write(this, promotionBanner.id)
                name("title")
                stringAdapter.write(this, promotionBanner.title)
                name("imageUrl")
                stringAdapter.write(this, promotionBanner.imageUrl)
                name("targetUrl")
                stringAdapter.write(this, promotionBanner.targetUrl)
                name("imageAlt")
                stringAdapter.write(this, promotionBanner.imageAlt)
                endObject()
            }
        } else {
            writer?.nullValue()
        }
    }

}
