package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultSetCollectionsChanged(
    private val repository: CollectionsRepository
) : SetCollectionsChanged {

    /**
     * The flag is forwarded unchanged, each write comes out as the Unit the interface promises (the
     * repository hands back the flag), and the write runs on Dispatchers.IO only once the flow is
     * collected.
     */
    override fun setCollectionsChanged(changed: Boolean): Flow<Unit> =
        repository.loadCollectionsFlag(changed).map { }.flowOn(Dispatchers.IO)

    companion object
}
