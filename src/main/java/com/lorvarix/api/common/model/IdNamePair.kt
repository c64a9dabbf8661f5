/*
 * Holds a name and an id; typeAdapter builds an IdNamePairGsonTypeAdapter from a Gson instance and
 * casts it to the caller's type.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.IdNamePairGsonTypeAdapter

data class IdNamePair(val name: String,
                      val id: String) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return IdNamePairGsonTypeAdapter(gson) as T
        }
    }
}
