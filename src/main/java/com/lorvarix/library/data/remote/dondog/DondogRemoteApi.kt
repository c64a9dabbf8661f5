/*
 * Declares the suspending app-version call, which both the spec and its wrapper implement.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion

interface DondogRemoteApi {
    suspend fun getAppVersion(token: String): AppVersion
}
