/*
 * Declares the call that takes a changed flag and returns a star-projected flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface SetRecentsChanged {
    fun setRecentsChanged(changed: Boolean): Flow<*>
}
