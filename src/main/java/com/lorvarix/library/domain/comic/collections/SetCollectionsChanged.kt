/*
 * Declares one method that takes a Boolean and returns Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface SetCollectionsChanged {
    fun setCollectionsChanged(changed: Boolean): Flow<Unit>
}
