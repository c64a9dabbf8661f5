/*
 * Supplies shared Gson sub-adapters to the inner-model adapters, plus a factory that routes the
 * five inner model types to their hand-written adapters. Each subclass receives the Gson instance
 * and pulls primitive, String and List<String> adapters from it once, at construction. It then
 * uses them to read and write single field values. The factory takes effect only when it is
 * registered with a Gson builder. Once registered, list element lookups such as
 * List<NovelIdentity> in other adapters also resolve through it.
 */
package com.lorvarix.novel.data.remote.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelDisplayTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelGenreTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelIdentityTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelPropertyTypeAdapter
import com.lorvarix.novel.model.NovelContent
import com.lorvarix.novel.model.NovelDisplay
import com.lorvarix.novel.model.NovelGenre
import com.lorvarix.novel.model.NovelIdentity
import com.lorvarix.novel.model.NovelProperty

/**
 * Inner model 파싱을 위한 Abstract TypeAdapter / Factory 를 제공한다.
 */
abstract class NovelInnerTypeAdapter<T>(protected val gson: Gson) : TypeAdapter<T>() {
    /**
     * Fetched once per adapter instance, so reading each field does not repeat the Gson adapter
     * lookup.
     */
    protected val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
    protected val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
    protected val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
    protected val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
    protected val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.javaPrimitiveType)
    protected val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.javaPrimitiveType)
    /**
     * getParameterized returns an untyped TypeToken, so the resulting adapter has to be cast to
     * the List<String> type.
     */
    @Suppress("UNCHECKED_CAST")
    protected val stringListAdapter: TypeAdapter<List<String>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, String::class.java)) as TypeAdapter<List<String>>

    class Factory : TypeAdapterFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // The checks below use isAssignableFrom, so a requested type matches when it is the
            // model class itself or a subtype of it. The first matching branch wins. Any other
            // type returns null, and Gson then falls back to its other factories.
            val rawType = type.rawType as Class<in T>
            return when {
                // A new adapter instance is built on each call, and Gson caches the result for the
                // requested type.
                NovelContent::class.java.isAssignableFrom(rawType) -> NovelContentTypeAdapter(gson) as TypeAdapter<T>
                NovelDisplay::class.java.isAssignableFrom(rawType) -> NovelDisplayTypeAdapter(gson) as TypeAdapter<T>
                NovelIdentity::class.java.isAssignableFrom(rawType) -> NovelIdentityTypeAdapter(gson) as TypeAdapter<T>
                NovelGenre::class.java.isAssignableFrom(rawType) -> NovelGenreTypeAdapter(gson) as TypeAdapter<T>
                NovelProperty::class.java.isAssignableFrom(rawType) -> NovelPropertyTypeAdapter(gson) as TypeAdapter<T>
                else -> null
            }
        }
    }
}
