/*
 * Delegates the suspending app version fetch to the Retrofit spec without adding anything of its
 * own.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

class DefaultAppVersionRemoteApi(
    private val spec: AppVersionRemoteApiSpec
) : AppVersionRemoteApi {
    override suspend fun getAppVersion(token: String): AppVersion {
        return spec.getAppVersion(token)
    }

    companion object
}
