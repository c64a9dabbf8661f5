/*
 * Declares the home-screen data operations. Every result is an untyped Flow, so callers must cast
 * what it emits.
 */
package com.lorvarix.library.data.home

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getHome(token: AuthToken, policy: Long): Flow<*>
    fun getCachedHome(policy: Long): Flow<*>
    fun getHomeSettings(token: AuthToken): Flow<*>
    fun getHomeSection(token: AuthToken, policy: Long): Flow<*>
    /**
     * The implementation forwards orderDesc, containingPolicy and policy to the remote as tablet,
     * allowAdult and excludedGenres.
     */
    fun getHomeByStore(token: AuthToken, orderDesc: Boolean, store: Store, containingPolicy: Boolean, policy: List<Genre>): Flow<*>
    fun getHomeCurations(token: AuthToken, excludedGenres: List<Genre>): Flow<*>
}
