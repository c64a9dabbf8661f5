/*
 * Facebook login payload whose fields are all private, so they are not exposed as properties.
 * Platform defaults to ANDROID and agreements to an empty map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class FacebookLoginRequest(private val facebook: HashMap<String, String>,
                                private val deviceId: String,
                                private val store: Store,
                                private val platform: Platform = Platform.ANDROID,
                                private val agreements: HashMap<String, Boolean> = HashMap()) {
    companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_EXPIRES = "expires"
    }
}
