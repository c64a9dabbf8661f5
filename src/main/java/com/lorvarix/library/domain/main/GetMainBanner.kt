/*
 * Declares the contract for loading the main banner for one store.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetMainBanner {
    fun getMainBanner(
        authToken: AuthToken,
        store: Store
    ): Flow<*>
}
