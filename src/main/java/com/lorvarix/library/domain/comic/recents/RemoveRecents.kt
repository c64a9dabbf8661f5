/*
 * Declares recents removal over an untyped nullable item list; DefaultRemoveRecents casts each
 * element to Comic.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveRecents {

    fun removeRecents(
        token: AuthToken?,
        userId: Long,
        items: List<*>?
    ): Flow<*>

}
