/*
 * Wraps NaverLoginInfo with device ID, store and agreements; all fields are private, and platform
 * defaults to ANDROID.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class NaverLoginRequest(
    private val naver: NaverLoginInfo,
    private val deviceId: String,
    private val store: Store,
    private val platform: Platform = Platform.ANDROID,
    private val agreements: HashMap<String, Boolean> = HashMap()
)
