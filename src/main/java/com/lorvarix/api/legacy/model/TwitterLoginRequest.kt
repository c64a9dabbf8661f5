/*
 * Wraps TwitterLoginInfo with device ID and agreements; platform defaults to ANDROID, and store is
 * the only reassignable field.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class TwitterLoginRequest(
    private val twitter: TwitterLoginInfo,
    private val deviceId: String,
    private var store: Store,
    private val platform: Platform = Platform.ANDROID,
    private val agreements: HashMap<String, Boolean> = HashMap()
)
