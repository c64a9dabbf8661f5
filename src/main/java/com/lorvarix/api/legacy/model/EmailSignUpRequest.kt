/*
 * Carries email sign-up data: credentials in account keyed by KEY_USER_NAME and KEY_PASSWORD,
 * optional birth date and gender, device, store and agreement flags.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.api.common.enums.Store
import java.util.HashMap

class EmailSignUpRequest(
    val account: HashMap<String, String>,
    val birthDate: String?,
    val gender: String?,
    val deviceId: String,
    val store: Store,
    val agreements: HashMap<String, Boolean>) {

    companion object {
        const val KEY_USER_NAME = "username"
        const val KEY_PASSWORD = "password"
        const val KEY_BIRTH = "collectingBirth"
    }
}
