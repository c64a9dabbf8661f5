/*
 * Implements BannerRepository by forwarding each call to BannerRemoteDataSource. It keeps no cache
 * or state of its own, so each call builds a new flow.
 */
package com.lorvarix.library.data.banner

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import Of.u_2

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.utils.authorized
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource

internal class DefaultBannerRepository(
        private val remote: BannerRemoteDataSource
) : BannerRepository {

    /**
     * The nullable token goes to authorized. Its block passes its argument on as the first
     * parameter of getBanners, followed by store.value and the unchanged position, and the result
     * is wrapped with Dispatchers.IO.
     */
    override fun fetchBanners(
            token: AuthToken?,
            store: Store,
            position: String
    ): Flow<*> = u_2.flowOn(
            authorized(token) { remote.getBanners(
                    it,
                    store.value,
                    position
            ) },
            Dispatchers.IO
    )

    companion object

}
