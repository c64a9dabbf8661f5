/*
 * Wraps the genre request in a Flow that emits the API response once and then checks its list
 * data.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.utils.checkResponseListData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGenreRemoteDataSource(private val api: GenreRemoteApi) : GenreRemoteDataSource {

    override fun getGenres(): Flow<List<Genre>> =
        flow { emit(api.getGenres()) }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()

    companion object
}
