/*
 * Declares an invoke operator that returns a flow of nullable Boolean.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface GetStateCollectionsChanged {
    operator fun invoke(): Flow<Boolean?>
}
