/*
 * Reads and writes a bulk-purchase reward scope object with four fields, start, end, point and
 * issueCouponId, through the inherited int and string adapters.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BulkPurchaseRewardScope

class BulkPurchaseRewardScopeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BulkPurchaseRewardScope>(gson) {
    override fun read(reader: JsonReader?): BulkPurchaseRewardScope? {
        if (reader == null) return null

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // -1 marks an int field that was absent or null in the JSON, and an empty string marks a
        // missing issueCouponId; for example {"start":3} reads as (3, -1, -1, "").
        var start = -1
        var end = -1
        var point = -1
        var issueCouponId = ""

        while (reader.hasNext()) {
            val name = reader.nextName()

            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()

                continue
            }

            when (name) {
                "start" -> start = intAdapter.read(reader)
                "end" -> end = intAdapter.read(reader)
                "point" -> point = intAdapter.read(reader)
                "issueCouponId" -> issueCouponId = stringAdapter.read(reader)

                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return BulkPurchaseRewardScope(start, end, point, issueCouponId)
    }

    override fun write(writer: JsonWriter?, value: BulkPurchaseRewardScope?) {
        // A null value writes nothing at all, not even a JSON null, unlike
        // AppVersionGsonTypeAdapter, which emits nullValue.
        if (writer == null || value == null) return

        writer.beginObject()

        writer.name("start")
        intAdapter.write(writer, value.start)

        writer.name("end")
        intAdapter.write(writer, value.end)

        writer.name("point")
        intAdapter.write(writer, value.point)

        // issueCouponId is always written, including the empty default.
        writer.name("issueCouponId")
        stringAdapter.write(writer, value.issueCouponId)

        writer.endObject()
    }

}
