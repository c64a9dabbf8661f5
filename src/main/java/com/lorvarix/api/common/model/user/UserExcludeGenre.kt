/*
 * Pairs a genre id with its label, and offers a static factory that builds its Gson adapter and
 * casts it to the requested type.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeGenresGsonTypeAdapter

data class UserExcludeGenre(val id: String, val label: String) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeGenresGsonTypeAdapter(gson) as T
    }
}
