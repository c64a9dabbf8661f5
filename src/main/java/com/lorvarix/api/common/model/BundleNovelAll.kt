/*
 * Holds an optional novel and its episodes; typeAdapter supplies the Gson adapter used to parse
 * it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleNovelAllGsonTypeAdapter
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.novel.model.NovelContent

/**
 * Domain level model for API RawResponse BundleNovelAll
 */
data class BundleNovelAll(
    val novel: NovelContent?,
    val episodes: List<NovelEpisode>
) {
    companion object {
        /**
         * The reified cast returns the adapter as the caller's requested type and throws
         * ClassCastException at the call site if it does not fit.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BundleNovelAllGsonTypeAdapter(gson) as T
        }
    }
}
