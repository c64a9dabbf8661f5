/*
 * Wraps a possibly null BundleNovelAll; typeAdapter builds a
 * NovelCollectionListWrapperGsonTypeAdapter from a Gson instance and casts it to the caller's
 * type.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.NovelCollectionListWrapperGsonTypeAdapter

data class NovelCollectionListWrapper(val bundleNovelAll: BundleNovelAll?) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return NovelCollectionListWrapperGsonTypeAdapter(gson) as T
        }
    }
}
