/*
 * Maps RewardKind to its value string and back. read compares the incoming string with each
 * constant's value, while write emits value unchanged.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.RewardKind

/**
 * Adapter for [RewardKind]. A JSON null and any unknown string become IMMEDIATE.
 */
class RewardKindGsonTypeAdapter : TypeAdapter<RewardKind>() {

    override fun read(reader: JsonReader): RewardKind {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return RewardKind.IMMEDIATE
        }
        val value = reader.nextString()
        // The constants are scanned in declaration order and the first match wins.
        return RewardKind.values().firstOrNull { it.value == value } ?: RewardKind.IMMEDIATE
    }

    override fun write(out: JsonWriter, value: RewardKind) {
        out.value(value.value)
    }
}
