/*
 * Combines subscription status and preference state, and typeAdapter returns the Gson adapter that
 * builds it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CheckSubscribeAndPreferenceTypeAdapter
import com.lorvarix.api.common.enums.PreferredType

/**
 * Domain level model for API RawResponse CheckSubscribeAndPrefer
 */
data class CheckSubscribeAndPrefer(
    val subscribed: Boolean,
    val preferred: PreferredType
) {
    companion object {
        /**
         * Reified cast to the caller's requested type.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return CheckSubscribeAndPreferenceTypeAdapter(gson) as T
        }
    }
}
