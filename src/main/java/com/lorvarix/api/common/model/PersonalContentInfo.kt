/*
 * Holds a user's state for one content: subscription, notification, purchased and viewed episodes,
 * last viewed episode and a preference.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PersonalContentInfoGsonTypeAdapter
import com.lorvarix.api.common.enums.PreferredType

data class PersonalContentInfo(
        val subscribed: Boolean,
        val notification: Boolean,
        val purchased: List<String>,
        val lastViewedEpisodeId: String,
        val history: List<String>,
        val preferred: PreferredType) {

    companion object {

        /**
         * The cast to the caller's T fails at runtime unless the adapter is of that type.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return PersonalContentInfoGsonTypeAdapter(gson) as T
        }
    }
}
