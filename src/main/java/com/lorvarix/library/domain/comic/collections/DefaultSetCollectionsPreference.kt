/*
 * Implements SetCollectionsPreference by passing the preference to
 * CollectionsRepository.saveCollectionsPreference and mapping each emitted value to Unit, with
 * upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultSetCollectionsPreference(
    private val repository: CollectionsRepository
) : SetCollectionsPreference {

    /**
     * A null preference is forwarded, and map { } turns each repository emission into exactly one
     * Unit.
     */
    override fun setCollectionsPreference(preference: CollectionsPreference?): Flow<Unit> =
        repository.saveCollectionsPreference(preference).map { }.flowOn(Dispatchers.IO)

    companion object
}
