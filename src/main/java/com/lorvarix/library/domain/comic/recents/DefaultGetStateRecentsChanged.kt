/*
 * Wraps RecentsRepository.loadRecents so its flow is produced on Dispatchers.IO while values are
 * still collected in the caller's context.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateRecentsChanged(
    private val repository: RecentsRepository
) : GetStateRecentsChanged {

    override fun invoke() = repository.loadRecents().flowOn(Dispatchers.IO)

    companion object

}
