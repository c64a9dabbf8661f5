/*
 * Carries a nullable BundleNovelAll as a LorvarixRemoteServerResponse, with its Gson type adapter
 * made on request.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.adapter.BundleNovelAllWrapperGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixRemoteServerResponse

import com.google.gson.Gson

data class BundleNovelAllWrapper(val bundleNovelAll: BundleNovelAll?) : LorvarixRemoteServerResponse {

    companion object {
        /**
         * Each call constructs a new adapter tied to the passed Gson.
         */
        fun typeAdapter(gson: Gson): BundleNovelAllWrapperGsonTypeAdapter = BundleNovelAllWrapperGsonTypeAdapter(gson)
    }

}
