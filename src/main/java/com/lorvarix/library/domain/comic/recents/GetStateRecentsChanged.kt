/*
 * Declares an argument-free invoke operator returning an untyped flow of recents state.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetStateRecentsChanged {
    operator fun invoke(): Flow<*>
}
