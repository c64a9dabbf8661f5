/*
 * Contract for loading banners by store and position, where the token may be null.
 */
package com.lorvarix.library.domain.banner

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetBanners {
    fun getBanners(token: AuthToken?, store: Store, position: String): Flow<*>
}
