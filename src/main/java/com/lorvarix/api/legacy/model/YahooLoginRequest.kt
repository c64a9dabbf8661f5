package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

/**
 * Sign-in or sign-up with a Yahoo token. Like the other social requests, platform defaults to
 * ANDROID and each instance gets its own agreements map.
 */
data class YahooLoginRequest(
    private val yahoo: YahooLoginInfo,
    private val deviceId: String,
    private val store: Store,
    private val platform: Platform = Platform.ANDROID,
    private val agreements: HashMap<String, Boolean> = HashMap()
)
