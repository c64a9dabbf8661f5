/*
 * Declares an argument-free invoke operator returning a star-projected flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetRecentsPreference {
    operator fun invoke(): Flow<*>
}
