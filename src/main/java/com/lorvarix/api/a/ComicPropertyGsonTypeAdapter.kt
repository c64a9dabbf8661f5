/*
 * Passes the six flags to ComicProperty positionally, so their order in fromJsonObject has to
 * match the constructor's parameter order. Writing uses the same six JSON names.
 */
package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.model.ComicProperty

/**
 * Gson adapter of ComicProperty under the names of its fields; an absent flag reads as false.
 */
class ComicPropertyGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<ComicProperty>(gson) {

    /**
     * For example, {"hasBgm":true} reads as hasBgm true and the other five false. A flag that is
     * JSON null also reads as false.
     */
    override fun fromJsonObject(json: JsonObject) = ComicProperty(
        json.boolean("isCrossView") ?: false,
        json.boolean("hasBgm") ?: false,
        json.boolean("expired") ?: false,
        json.boolean("notForSale") ?: false,
        json.boolean("isPrint") ?: false,
        json.boolean("hasSide") ?: false
    )

    override fun toJsonObject(value: ComicProperty) = JsonObject().apply {
        put("isCrossView", value.isCrossView)
        put("hasBgm", value.hasBgm)
        put("expired", value.isExpired)
        put("notForSale", value.isNotForSale)
        put("isPrint", value.isBook)
        put("hasSide", value.hasSpinOff)
    }
}
