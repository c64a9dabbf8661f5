/*
 * Forwards the app-version request to the injected spec unchanged and adds no behaviour of its
 * own.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion

class DefaultDondogRemoteApi(private val spec: DondogRemoteApiSpec) : DondogRemoteApi {
    override suspend fun getAppVersion(token: String): AppVersion = spec.getAppVersion(token)

    companion object
}
