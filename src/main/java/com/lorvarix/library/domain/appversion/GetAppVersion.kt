package com.lorvarix.library.domain.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetAppVersion {
    /**
     * Emits a nullable AppVersion, so callers must handle a null emission.
     */
    fun getAppVersion(token: AuthToken?): Flow<AppVersion?>
}
