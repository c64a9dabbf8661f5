/*
 * Declares one method that takes an Int id and returns Flow<Int?>.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface InitializeCollectionsSearch {
    fun initializeCollectionsSearch(id: Int): Flow<Int?>
}
