/*
 * Wraps the excluded genres sent to the server as plain strings, plus a static factory casting its
 * Gson adapter to the requested type.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeDataToServerGsonTypeAdapter

data class UserExcludeDataToServer(val excludes: List<String>) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeDataToServerGsonTypeAdapter(gson) as T
    }
}
