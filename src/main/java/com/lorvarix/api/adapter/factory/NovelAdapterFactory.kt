/*
 * Maps novel-related model types to their hand-written Gson adapters and builds a fresh adapter
 * from the given Gson on each request. Types outside the list get null, so Gson falls back to its
 * other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.BaseNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.BundleNovelAllGsonTypeAdapter
import com.lorvarix.api.adapter.NovelCollectionListWrapperGsonTypeAdapter
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.novel.EyagiWebViewerInfoGsonTypeAdapter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.novel.model.EyagiWebViewerInfo
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

class NovelAdapterFactory: TypeAdapterFactory {
    /**
     * The unchecked cast only ever receives null or an adapter for a class that T's raw type is
     * assignable to.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
            when {
                // Checks run top to bottom and isAssignableFrom accepts subclasses, so a type
                // assignable to more than one listed class gets the adapter of the first match;
                // reordering these lines can change which adapter is chosen.
                NovelEpisode::class.java.isAssignableFrom(type.rawType) -> NovelEpisodeGsonTypeAdapter(gson)
                BaseNovelEpisode::class.java.isAssignableFrom(type.rawType) -> BaseNovelEpisodeGsonTypeAdapter(gson)
                // The web-viewer episode adapter builds its own display, property and episode
                // adapters in its constructor, so each request here creates those as well.
                WebViewerNovelEpisode::class.java.isAssignableFrom(type.rawType) -> WebViewerNovelEpisodeGsonTypeAdapter(gson)
                BundleNovelAll::class.java.isAssignableFrom(type.rawType) -> BundleNovelAllGsonTypeAdapter(gson)
                NovelCollectionListWrapper::class.java.isAssignableFrom(type.rawType) -> NovelCollectionListWrapperGsonTypeAdapter(gson)
                EyagiWebViewerInfo::class.java.isAssignableFrom(type.rawType) -> EyagiWebViewerInfoGsonTypeAdapter(gson)
                else -> null
            } as TypeAdapter<T>?
}
