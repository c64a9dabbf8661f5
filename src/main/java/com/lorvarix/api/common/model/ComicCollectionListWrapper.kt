/*
 * Pairs a nullable BundleComicAll with a nullable BundleReward, and its companion factory returns
 * the matching Gson adapter cast to the caller's type.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicCollectionListWrapperGsonTypeAdapter

data class ComicCollectionListWrapper(val bundleComicAll: BundleComicAll?,
                                      val bundleReward: BundleReward?) {

    companion object {
        inline fun <reified T : Any?> typeAdapter(gson: Gson)
                = ComicCollectionListWrapperGsonTypeAdapter(gson) as T
    }
}
