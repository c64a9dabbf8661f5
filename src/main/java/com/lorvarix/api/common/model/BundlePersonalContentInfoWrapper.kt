/*
 * Wraps a nullable PersonalContentInfo as a LorvarixRemoteServerResponse and exposes a factory for
 * a matching Gson adapter.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.adapter.BundlePersonalizeGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixRemoteServerResponse

import com.google.gson.Gson

data class BundlePersonalContentInfoWrapper(val personalContentInfo: PersonalContentInfo?) : LorvarixRemoteServerResponse {

    companion object {
        /**
         * Returns a BundlePersonalizeGsonTypeAdapter, built anew around the given Gson on each
         * call.
         */
        fun typeAdapter(gson: Gson): BundlePersonalizeGsonTypeAdapter = BundlePersonalizeGsonTypeAdapter(gson)
    }

}
