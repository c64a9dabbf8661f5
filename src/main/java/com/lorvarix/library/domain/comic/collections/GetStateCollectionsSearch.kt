/*
 * Declares one method that returns a flow of nullable strings for an Int id.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface GetStateCollectionsSearch {
    fun getCollectionsSearchState(id: Int): Flow<String?>
}
