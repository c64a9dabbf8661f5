/*
 * Declares one method that takes an Int id and a search string and returns Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface SetCollectionsSearch {
    fun setCollectionsSearch(id: Int, search: String): Flow<Unit>
}
