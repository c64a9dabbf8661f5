/*
 * Serves as the shared base for the project's Gson adapters. It looks up common scalar and list
 * adapters once from the supplied Gson, so subclasses can delegate primitive values to them
 * instead of handling tokens by hand.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

abstract class LorvarixTypeAdapter<T : Any?>(
    gson: Gson,
) : TypeAdapter<T>() {
    /**
     * Convenience TypeAdapters for primitive, string and string-list types.
     */
    protected val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
    protected val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
    protected val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
    protected val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
    protected val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.java)
    protected val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
    /**
     * getParameterized returns an untyped token, so the unchecked cast is needed to expose a typed
     * List<String> adapter.
     */
    protected val stringListAdapter: TypeAdapter<List<String>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, String::class.java)) as TypeAdapter<List<String>>
}
