/*
 * Holds the genre exclusions read from the server, with a static factory that builds its Gson
 * adapter and casts it to the caller's type.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeDataFromServerGsonTypeAdapter

data class UserExcludeDataFromServer(val excludes: List<UserExcludeGenre>) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeDataFromServerGsonTypeAdapter(gson) as T
    }
}
