/*
 * Declares one method that takes a nullable CollectionsPreference and returns Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface SetCollectionsPreference {
    fun setCollectionsPreference(preference: CollectionsPreference?): Flow<Unit>
}
