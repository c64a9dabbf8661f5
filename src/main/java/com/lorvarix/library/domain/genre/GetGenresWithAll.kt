/*
 * Contract that takes a label string and a flag and returns an untyped flow.
 */
package com.lorvarix.library.domain.genre

import kotlinx.coroutines.flow.Flow

interface GetGenresWithAll {
    fun fetchGenresWithAll(labelForAll: String, withAll: Boolean): Flow<*>
}
