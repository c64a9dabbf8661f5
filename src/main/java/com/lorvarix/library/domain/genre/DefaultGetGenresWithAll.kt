/*
 * Forwards the label and the withAll flag unchanged to the repository's getGenresWithAll and runs
 * that flow's upstream work on the Default dispatcher.
 */
package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.genre.GenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetGenresWithAll(private val repository: GenreRepository) : GetGenresWithAll {
    override fun fetchGenresWithAll(labelForAll: String, withAll: Boolean) = repository
        .getGenresWithAll(labelForAll, withAll)
        .flowOn(Dispatchers.Default)

    companion object
}
