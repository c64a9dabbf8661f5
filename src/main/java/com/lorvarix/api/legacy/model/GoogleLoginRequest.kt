/*
 * Google login payload that wraps GoogleLoginInfo with a non-null device id and store. Platform
 * defaults to ANDROID and agreements to an empty map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class GoogleLoginRequest(private val google: GoogleLoginInfo,
                              private val deviceId: String,
                              private val store: Store,
                              private val platform: Platform = Platform.ANDROID,
                              private val agreements: HashMap<String, Boolean> = HashMap())
