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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

class DefaultExcludedGenreRepository(
    private val genreRepository: GenreRepository,
    private val cache: ExcludedGenreCacheDataSource,
    private val remote: ExcludedGenreRemoteDataSource
) : ExcludedGenreRepository {

    companion object

    override fun observeExcludedGenres(): Flow<@JvmSuppressWildcards List<Genre>?> {
        return cache.excludedGenresVisibility.flowOn(Dispatchers.IO)
    }

    override fun getCacheExcludedGenres(): Flow<@JvmSuppressWildcards Boolean?> {
        return cache.excludedGenresVisibilityFlow.flowOn(Dispatchers.IO)
    }

    // Falls back to the remote source and fills the cache when nothing is cached yet.
    override fun getExcludedGenres(
        token: AuthToken,
        userId: Long
    ): Flow<@JvmSuppressWildcards List<Genre>> = cache.getExcludedGenres(token = token)
            .flatMapLatest {
                // Only null triggers the remote call; an empty cached list counts as cached and is
                // emitted as is.
                if (it == null) {
                    // zip pairs the first ids with the first genre list. Each id is looked up in
                    // that list, and an id with no matching genre fails the flow with
                    // NoSuchElementException.
                    remote.getExcludedGenres(token = token, userId = userId)
                            .zip(genreRepository.getGenres()) { excludedGenres, genres ->
                                excludedGenres.map { genres.first { genre -> genre.id == it } }
                            }
                            .flatMapLatest { cache.setExcludedGenres(token = token, genres = it) }
                } else {
                    flow { emit(it) }
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * The remote source receives only ids. The ids it returns are resolved to genres and written
     * to the cache, which supplies the emitted list.
     */
    override fun setExcludedGenres(
        token: AuthToken,
        userId: Long,
        excludedGenres: List<Genre>
    ): Flow<@JvmSuppressWildcards List<Genre>> = remote
            .setExcludedGenres(
                token = token,
                userId = userId,
                excludedGenres = excludedGenres.map { it.id }
            )
            .zip(genreRepository.getGenres()) { excludedGenres, genres ->
                excludedGenres.map { genres.first { genre -> genre.id == it } }
            }
            .flatMapLatest { cache.setExcludedGenres(token = token, genres = it) }
            .flowOn(Dispatchers.IO)

    private val getStateExcludedGenresMutex = FlowMutex()

    override fun getStateExcludedGenres(
        scope: CoroutineScope,
        token: AuthToken,
        userId: Long
    ): Flow<List<Genre>> = getStateExcludedGenresMutex.lock(coroutineScope = scope)
            .flatMapLatest {
                // The cache is filled first, and then the flow switches to the cache state. This
                // runs while the mutex is held, and the mutex is released when the flow completes
                // or when close is called.
                getExcludedGenres(token = token, userId = userId)
                        .flatMapLatest { cache.getExcludedGenresState() }
            }
            .unlockOnCompletion(mutex = getStateExcludedGenresMutex, coroutineScope = scope)
            .flowOn(Dispatchers.IO)

    override fun close(scope: CoroutineScope) = getStateExcludedGenresMutex.unlock(coroutineScope = scope)

}
