/*
 * Converts a membership detail record between a JSON object and MembershipDetailType in both
 * directions. read walks the object key by key, fills local defaults and builds the model once the
 * object closes, while write emits every field in a fixed order. The JSON key eType carries the
 * model's eType field, which read holds in a local named type.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.MembershipDetailType

/**
 * Declared over Any, so Gson can hand write any value, while read still returns only a
 * MembershipDetailType or null.
 */
class MembershipTypeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    override fun read(`in`: JsonReader): MembershipDetailType? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        `in`.beginObject()
        // These defaults stand for keys that are absent or null: the strings stay empty and both
        // timestamps stay 0.
        var id = ""
        var type = ""
        var badge = ""
        var includedBadge = ""
        var excludedBadge = ""
        var period = ""
        var name = ""
        var createdAt: Long = 0
        var updatedAt: Long = 0

        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            val nextInternal = `in`.peek()
            // Skip null values
            if (nextInternal == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Keys are matched by name, so their order in the input does not matter, and each
            // unknown key is skipped whole.
            when (nextName) {
                "id" -> id = stringAdapter.read(`in`)
                "eType" -> type = stringAdapter.read(`in`)
                "badge" -> badge = stringAdapter.read(`in`)
                "includedBadge" -> includedBadge = stringAdapter.read(`in`)
                "excludedBadge" -> excludedBadge = stringAdapter.read(`in`)
                "period" -> period = stringAdapter.read(`in`)
                "name" -> name = stringAdapter.read(`in`)
                "createdAt" -> createdAt = longAdapter.read(`in`)
                "updatedAt" -> updatedAt = longAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return MembershipDetailType(
            id = id,
            eType = type,
            badge = badge,
            includedBadge = includedBadge,
            excludedBadge = excludedBadge,
            period = period,
            name = name,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }

    override fun write(out: JsonWriter?, value: Any?) {
        // A non-null value of another type throws ClassCastException here. A null value
        // writes a JSON null, and a null writer returns without writing anything.
        val it = value as MembershipDetailType? ?: run { out?.nullValue(); return }
        out ?: return
        // All nine keys are always written, because read never leaves a field null; an input with
        // "badge": null comes back out as "badge": "".
        out.beginObject()

        out.name("id")
        stringAdapter.write(out, it.id)

        out.name("eType")
        stringAdapter.write(out, it.eType)

        out.name("badge")
        stringAdapter.write(out, it.badge)

        out.name("includedBadge")
        stringAdapter.write(out, it.includedBadge)

        out.name("excludedBadge")
        stringAdapter.write(out, it.excludedBadge)

        out.name("period")
        stringAdapter.write(out, it.period)

        out.name("name")
        stringAdapter.write(out, it.name)

        out.name("createdAt")
        longAdapter.write(out, it.createdAt)

        out.name("updatedAt")
        longAdapter.write(out, it.updatedAt)

        out.endObject()
    }
}
