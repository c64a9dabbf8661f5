/*
 * Holds a nullable BundleComicAll as a LorvarixRemoteServerResponse, paired with a factory for its
 * Gson type adapter.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.adapter.BundleComicAllWrapperGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixRemoteServerResponse

import com.google.gson.Gson

data class BundleComicAllWrapper(val bundleComicAll: BundleComicAll?) : LorvarixRemoteServerResponse {

    companion object {
        /**
         * Builds a new adapter around the caller's Gson on every call.
         */
        fun typeAdapter(gson: Gson): BundleComicAllWrapperGsonTypeAdapter = BundleComicAllWrapperGsonTypeAdapter(gson)
    }

}
