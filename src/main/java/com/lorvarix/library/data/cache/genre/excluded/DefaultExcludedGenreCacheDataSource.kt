/*
 * Keeps an in-memory list of excluded genres tied to the bearer token it was stored for, and
 * exposes it both as per-call flows and as one shared state flow. setExcludedGenres stores a list
 * and pushes it to the state, and getExcludedGenres reads it back, clearing it when the bearer
 * token changes and forcing an empty list for client tokens. The visibility flag is kept in the
 * DAO instead.
 */
package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Default implementation of [ExcludedGenreCacheDataSource] using [MutableStateFlow].
 */
internal class DefaultExcludedGenreCacheDataSource(
    private val visibilityDao: ExcludedGenresVisibilityCacheDataAccessObject,
) : ExcludedGenreCacheDataSource {
    /**
     * Read and written together with cachedToken, and null means nothing is stored for the current
     * token.
     */
    private var cached: List<Genre>? = null
    private var cachedToken: AuthToken? = null

    // Single source of truth for the cache state.
    // MutableStateFlow handles the distinctUntilChanged behavior automatically.
    private val state = MutableStateFlow<List<Genre>?>(null)

    override fun getStateExcludedGenresVisibility(): Flow<Boolean> =
        flow {
            // When the DAO reports no row, a false row is inserted and false is emitted, so
            // collectors never see null.
            visibilityDao.observeExcludedGenresVisibility()
                .flowOn(Dispatchers.IO)
                .collect { entity ->
                    emit(
                        (
                            entity
                                ?: ExcludedGenresVisibilityEntity(visibility = false)
                                    .also { visibilityDao.insert(it) }
                        ).visibility,
                    )
                }
        }

    override fun setExcludedGenresVisibility(): Flow<Boolean> =
        flow {
            // The emitted value is mapped to true, so callers get true once the insert returns.
            visibilityDao.insert(ExcludedGenresVisibilityEntity(visibility = true))
            emit(Unit)
        }
            .flowOn(Dispatchers.IO)
            .map { true }

    override fun setExcludedGenres(
        token: AuthToken,
        list: List<Genre>?,
    ): Flow<List<Genre>?> =
        flow {
            cachedToken = token
            // A null list is stored as empty, so the state gets an empty list rather than null.
            cached = list.orEmpty()

            // Update the state. Collectors will be notified if the value changed.
            state.value = cached

            // Emit the result to the returned flow
            emit(cached)
        }.flowOn(Dispatchers.IO)

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    override fun getExcludedGenresState(): MutableStateFlow<List<Genre>?> = state

    override fun getExcludedGenres(token: AuthToken): Flow<List<Genre>?> =
        flow {
            // A new bearer token drops the stored list; for example, switching tokens after a set
            // makes a non-client read emit null.
            if (token.bearerToken != cachedToken?.bearerToken) {
                cachedToken = token
                cached = null
            }
            var result = cached
            // Client tokens always get an empty list, and it is cached, so [a, b] becomes [].
            if (token.isClient) {
                if (result != null) {
                    if (result.size > 0) {
                        result = emptyList()
                    }
                } else {
                    result = emptyList()
                }
                cached = result
            }
            // Manually notify the state if we have a list
            if (cached != null) {
                state.value = cached
            }
            emit(result)
        }.flowOn(Dispatchers.IO)

    companion object
}
