/*
 * Declares a suspending app version fetch that takes the raw token string.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

interface AppVersionRemoteApi {
    suspend fun getAppVersion(token: String): AppVersion
}
