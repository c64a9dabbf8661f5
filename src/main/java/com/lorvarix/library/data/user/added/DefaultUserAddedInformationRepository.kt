/*
 * Sends the user's added information to the remote source through authorized, stores the result
 * with cache.setUser and re-emits each cached user. A null from the cache ends the flow with an
 * error.
 */
package com.lorvarix.library.data.user.added

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

class DefaultUserAddedInformationRepository(
        private val cache: UserCacheDataSource,
        private val remote: UserAddedInformationRemoteDataSource
) : UserAddedInformationRepository {

    /**
     * flowOn moves only the authorized call and the remote request onto Dispatchers.IO. The cache
     * step and the null check run in the collector's context.
     */
    override fun setUserAddedInformation(token: AuthToken?, userId: Long, roa: Boolean, discoveredFrom: String?, gender: User.Gender): Flow<*> =
            authorized(token) { remote.setUserAddedInformation(it, userId, roa, discoveredFrom, gender) }
                    .flowOn(Dispatchers.IO)
                    .flatMapLatest {
                        // If the remote side emits again, flatMapLatest cancels the previous cache
                        // flow, so only the newest result is followed.
                        cache.setUser(it)
                    }
                    .transform { user ->
                        user ?: throw IllegalStateException("Can not find user.")
                        emit(user)
                    }

    companion object
}
