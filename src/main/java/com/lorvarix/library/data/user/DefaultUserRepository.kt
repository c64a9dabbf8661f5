/*
 * Bridges a local user cache and a remote user source. Cache reads and preference writes run on
 * the IO dispatcher. setUserLocale and syncUser call the remote inside authorized, pass the result
 * to cache.setUser through flatMapLatest, and emit what the cache returns. A null from the cache
 * becomes an IllegalStateException.
 */
package com.lorvarix.library.data.user

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultUserRepository(
        private val cache: UserCacheDataSource,
        private val remote: UserRemoteDataSource
) : UserRepository {

    /**
     * The flow from the cache write is what callers observe, and flowOn moves only the upstream
     * cache work onto IO.
     */
    override fun observeUser(user: User?) = cache
            .setUser(user)
            .flowOn(Dispatchers.IO)

    override fun observeCurrentUser() = cache
            .getStateUser()
            .flowOn(Dispatchers.IO)

    override fun setUserLocale(token: AuthToken?, userId: Long, languageWithCountry: String) = authorized(token) { remote
            .setUserLocale(it, userId, languageWithCountry) }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                cache.setUser(it)
            }.map { it ?: throw IllegalStateException("Can not find user.") }

    override fun observeUserLocale() = cache
            .getStateUserAdultPreference()
            .flowOn(Dispatchers.IO)

    override fun observeUserStatus(adult: Boolean) = cache
            .setUserAdultPreference(adult)
            .flowOn(Dispatchers.IO)

    override fun syncUser(token: AuthToken?, userId: Long) = authorized(token) { remote
            .getUser(it, userId) }
            .flowOn(Dispatchers.IO)
            .catch {
                cache.setUser(null)
                throw it
            }
            .flatMapLatest {
                // flatMapLatest cancels the previous cache flow whenever the remote emits again,
                // so only the newest user's cache result reaches downstream.
                cache.setUser(it)
            }.map { it ?: throw IllegalStateException("Can not find user.") }

    companion object
}
