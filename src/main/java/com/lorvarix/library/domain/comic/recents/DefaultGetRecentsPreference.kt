/*
 * Exposes RecentsRepository.loadRecentsHistory as a flow whose upstream runs on Dispatchers.IO,
 * while the collector keeps its own context.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentsPreference(
    private val repository: RecentsRepository
) : GetRecentsPreference {

    override fun invoke() = repository.loadRecentsHistory().flowOn(Dispatchers.IO)

    companion object

}
