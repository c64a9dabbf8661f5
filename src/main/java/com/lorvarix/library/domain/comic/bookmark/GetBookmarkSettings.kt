/*
 * Contract for a no-argument settings stream, called as a function.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow

interface GetBookmarkSettings {
    operator fun invoke(): Flow<Any>
}
