/*
 * Declares an invoke operator that returns a flow of CollectionsPreference and is called as
 * instance().
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface GetCollectionsPreference {
    operator fun invoke(): Flow<CollectionsPreference>
}
