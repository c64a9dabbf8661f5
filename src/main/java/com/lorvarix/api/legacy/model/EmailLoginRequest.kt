/*
 * Login payload that can be built only through newInstance, which puts the email under the
 * username key and the password under the password key of the account map, and always sets the
 * platform to ANDROID.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

class EmailLoginRequest private constructor(
    val account: Map<String, String>,
    val deviceId: String?,
    val platform: Platform,
    val store: Store?
) {
    companion object {
        @JvmStatic
        fun newInstance(email: String,
                        password: String,
                        store: Store?,
                        deviceId: String?): EmailLoginRequest {
            val map: Map<String, String> = mapOf("username" to email,
                "password" to password)
            // The store and deviceId values pass through unchanged and may be null.
            return EmailLoginRequest(map, deviceId, Platform.ANDROID, store)
        }
    }
}
