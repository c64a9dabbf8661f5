/*
 * Exposes banner loading as a use case that forwards straight to the repository.
 */
package com.lorvarix.library.domain.banner

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.banner.BannerRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBanners(private val repository: BannerRepository) : GetBanners {
    /**
     * A null token is passed on unchanged, and flowOn moves only the upstream work to IO.
     */
    override fun getBanners(
        token: AuthToken?,
        store: Store,
        position: String
    ) = repository.fetchBanners(token, store, position).flowOn(Dispatchers.IO)

    companion object
}
