/*
 * Splits an episode list into two closed variants that share the sealed parent, so a `when` over
 * EpisodeListGroup needs only these two branches.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CachedEpisodeListGsonTypeAdapter
import com.lorvarix.api.adapter.UnCachedEpisodeListGsonTypeAdapter

sealed class EpisodeListGroup {

    /**
     * Groups the bundle, reward and free-timer data, each nullable, and is read through
     * CachedEpisodeListGsonTypeAdapter.
     */
    data class StaticEpisodeList(
        val bundleComicAll: BundleComicAll?,
        val bundleReward: BundleReward?,
        val comicFreeTimer: ComicFreeTimer?
    ) : EpisodeListGroup() {

        companion object {
            inline fun <reified T : Any?> typeAdapter(gson: Gson)
                    = CachedEpisodeListGsonTypeAdapter(gson) as T
        }
    }

    /**
     * Groups the per-user free timers and personal content info, and is read through
     * UnCachedEpisodeListGsonTypeAdapter.
     */
    data class DynamicEpisodeList(
        val userFreeTimers: List<UserFreeTimer>,
        val personalContentInfo: PersonalContentInfo?
    ) : EpisodeListGroup() {

        companion object {
            inline fun <reified T : Any?> typeAdapter(gson: Gson)
                    = UnCachedEpisodeListGsonTypeAdapter(gson) as T
        }

    }

}
