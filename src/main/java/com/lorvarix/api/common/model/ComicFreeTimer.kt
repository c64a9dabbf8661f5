/*
 * Free-episode timer data for a comic, made Parcelable through Parcelize.
 */
package com.lorvarix.api.common.model

import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicFreeTimerGsonTypeAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComicFreeTimer(
    val openTimer: Long,
    val closeTimer: Long,
    val freeEpisodeIds: List<String>,
    val requirePurchaseEpisodeIds: List<String>,
    val endedAt: Long,
    val isFirstFreeEpisodeActivatable: Boolean
) : Parcelable {

    companion object {

        /**
         * The cast to the reified T is checked where the function is inlined, so asking for a type
         * the adapter is not throws ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = ComicFreeTimerGsonTypeAdapter(gson) as T

    }

}
