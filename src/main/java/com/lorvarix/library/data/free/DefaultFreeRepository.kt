/*
 * Implements FreeRepository, visible only within its module, with a remote source for recent and
 * paged free comics and a cache for the free preference. Every method forwards its arguments
 * unchanged to one source.
 */
package com.lorvarix.library.data.free

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

internal class DefaultFreeRepository(
        private val remote: FreeRemoteDataSource,
        private val cache: FreeCacheDataSource
) : FreeRepository {
    /**
     * The nullable token goes to the remote source directly, not through authorized, and timestamp
     * is forwarded unchanged.
     */
    override fun getFree(token: AuthToken?, timestamp: Long): Flow<*> = b0_2.flowOn(remote.getRecentFreeComicsPaging(token,timestamp), Dispatchers.IO)
    override fun getFreeByPreference(preference: FreePreference?): Flow<*> = b0_2.flowOn(cache.setFreePreference(preference), Dispatchers.IO)
    /**
     * Unlike the other methods here, the remote result is returned directly without passing
     * through b0_2.flowOn.
     */
    override fun getFreeList(token: AuthToken?, preference: FreePreference, page: Int, size: Int): Flow<*> = remote.getFreeComicsPaging(token, preference, page, size)
    /**
     * Reads the stored preference with cache.getFreePreference, while getFreeByPreference writes
     * with cache.setFreePreference.
     */
    override fun getFreeCache(): Flow<*> = b0_2.flowOn(cache.getFreePreference(), Dispatchers.IO)

    companion object
}
