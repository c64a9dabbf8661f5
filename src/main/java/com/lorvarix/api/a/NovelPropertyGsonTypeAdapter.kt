package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.model.NovelProperty

/**
 * Gson adapter of NovelProperty under the names of its fields; an absent flag reads as false and
 * an absent novelType as "".
 */
class NovelPropertyGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<NovelProperty>(gson) {

    override fun fromJsonObject(json: JsonObject) = NovelProperty(
        json.boolean("isCrossView") ?: false,
        json.boolean("hasBgm") ?: false,
        json.boolean("expired") ?: false,
        json.boolean("notForSale") ?: false,
        json.string("novelType").orEmpty()
    )

    override fun toJsonObject(value: NovelProperty) = JsonObject().apply {
        put("isCrossView", value.isCrossView)
        put("hasBgm", value.hasBgm)
        put("expired", value.isExpired)
        put("notForSale", value.isNotForSale)
        put("novelType", value.novelType)
    }
}
