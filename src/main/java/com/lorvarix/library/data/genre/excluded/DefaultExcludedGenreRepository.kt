/*
 * Keeps a user's excluded genres in step between a remote source and a local cache, turning stored
 * ids into full Genre objects by matching them against the list from GenreRepository. Reads use
 * the cache and go to the remote source only when the cache holds nothing, while updates go to the
 * remote source and then overwrite the cache. The state flow locks a mutex when collected and
 * releases it on completion or through cancelExcludedGenresState. Each returned flow runs upstream
 * on Dispatchers.IO.
 */
package com.lorvarix.library.data.genre.excluded

import com.lorvarix.library.core.coroutines.FlowMutex
import com.lorvarix.library.core.coroutines.unlockOnCompletion
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class DefaultExcludedGenreRepository(
    private val genreRepository: GenreRepository,
    private val cache: ExcludedGenreCacheDataSource,
    private val remote: ExcludedGenreRemoteDataSource
) : ExcludedGenreRepository {

    companion object;

    override fun getExcludedGenres(): Flow<Boolean> {
        return cache.getStateExcludedGenresVisibility().flowOn(Dispatchers.IO)
    }

    override fun getCachedExcludedGenres(): Flow<Boolean> {
        return cache.setExcludedGenresVisibility().flowOn(Dispatchers.IO)
    }

    // Falls back to the remote source and fills the cache when nothing is cached yet. Without a
    // token there is no user, so the list is empty, as it is for a guest.
    override fun fetchExcludedGenres(
        token: AuthToken?,
        userId: Long
    ): Flow<List<Genre>> = if (token == null) flowOf(emptyList()) else cache.getExcludedGenres(token)
            .flatMapLatest {
                // A null cache value means nothing is cached yet. zip pairs the remote ids with
                // the genre list, and each id is resolved with first, so an id with no matching
                // genre throws NoSuchElementException and fails the flow.
                if (it == null) {
                    remote.getExcludedGenreIds(token, userId)
                            .zip(genreRepository.getGenres()) { excludedGenres, genres ->
                                excludedGenres.map { genres.first { genre -> genre.id == it } }
                            }
                            .flatMapLatest { cache.setExcludedGenres(token, it) }
                            .map { genres -> genres.orEmpty() }
                } else {
                    // A cached list, even an empty one, is emitted as it is and the remote source
                    // is not called.
                    flow { emit(it) }
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Items that are Genre give their id, strings pass as they are and anything else is dropped,
     * so ["b", 3] sends ["b"]. The ids the remote source returns are resolved to genres, written
     * to the cache, and a null cache result becomes an empty list.
     */
    override fun updateExcludedGenres(
        token: AuthToken?,
        userId: Long,
        excludedGenres: List<*>
    ): Flow<List<Genre>> = if (token == null) flowOf(emptyList()) else remote
            .setExcludedGenreIds(
                token,
                userId,
                excludedGenres.mapNotNull { (it as? Genre)?.id ?: it as? String }
            )
            .zip(genreRepository.getGenres()) { ids, genres ->
                ids.map { genres.first { genre -> genre.id == it } }
            }
            .flatMapLatest { cache.setExcludedGenres(token, it) }
            .map { genres -> genres.orEmpty() }
            .flowOn(Dispatchers.IO)

    /**
     * One mutex per repository instance, shared by getExcludedGenresState and
     * cancelExcludedGenresState, so only one state flow holds it at a time.
     */
    private val getStateExcludedGenresMutex = FlowMutex()

    override fun getExcludedGenresState(
        scope: CoroutineScope,
        token: AuthToken?,
        userId: Long
    ): Flow<List<Genre>?> = getStateExcludedGenresMutex.lock(scope)
            .flatMapLatest {
                // The cache is filled first, and then the flow switches to the cache state. This
                // runs while the mutex is held, and the mutex is released when the flow completes
                // or when cancelExcludedGenresState is called.
                fetchExcludedGenres(token, userId)
                        .flatMapLatest { cache.getExcludedGenresState() }
            }
            .unlockOnCompletion(mutex = getStateExcludedGenresMutex, coroutineScope = scope)
            .flowOn(Dispatchers.IO)

    /**
     * Releases the mutex from outside the flow so that a later getExcludedGenresState call can
     * lock it again.
     */
    override fun cancelExcludedGenresState(scope: CoroutineScope) = getStateExcludedGenresMutex.unlock(scope)

}
