/*
 * Bundles LINE login info with device ID, store, platform (default ANDROID) and agreement flags
 * (default empty map).
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class LineLoginRequest(
    private val line: LineLoginInfo,
    private val deviceId: String,
    private val store: Store,
    private val platform: Platform = Platform.ANDROID,
    private val agreements: HashMap<String, Boolean> = HashMap()
)
