/*
 * Contract for a paged free-comics flow, keyed by token, preference, page and size. Its element
 * type is left open as Flow<*>.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface GetFreeComicsPaging {
    fun fetchFreeComicsPage(
        token: AuthToken?,
        preference: FreePreference,
        page: Int,
        size: Int
    ): Flow<*>
}
