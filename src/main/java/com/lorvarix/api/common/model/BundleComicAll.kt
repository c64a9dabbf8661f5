/*
 * Pairs an optional comic with its episode list; typeAdapter hands back the dedicated Gson adapter
 * that builds it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleComicAllGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode

/**
 * Domain level model for API RawResponse BundleComicAll
 */
data class BundleComicAll(
    val comic: Comic?,
    val episodes: List<Episode>
) {
    companion object {
        /**
         * T is reified, so the cast is checked where this is inlined and throws ClassCastException
         * if the adapter is not a T.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BundleComicAllGsonTypeAdapter(gson) as T
        }
    }
}
