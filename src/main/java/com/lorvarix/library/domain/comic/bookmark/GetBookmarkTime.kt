/*
 * Contract for a no-argument bookmark-time stream, called as a function.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow

interface GetBookmarkTime {
    operator fun invoke(): Flow<Any>
}
