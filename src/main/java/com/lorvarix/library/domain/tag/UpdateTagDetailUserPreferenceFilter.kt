/*
 * Suspending contract that takes a user id and a filter string to apply.
 */
package com.lorvarix.library.domain.tag

interface UpdateTagDetailUserPreferenceFilter {
    suspend fun updateFilter(userId: Long, filter: String)
}
