/*
 * Contract for a no-argument settings-state stream, called as a function.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow

interface GetStateBookmarkSettings {
    operator fun invoke(): Flow<Any>
}
