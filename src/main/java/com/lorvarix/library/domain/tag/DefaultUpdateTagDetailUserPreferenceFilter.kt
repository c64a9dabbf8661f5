/*
 * Suspending use case that hands a user id and a filter string to the tag repository unchanged. It
 * adds no validation and no dispatcher switch.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.library.data.tag.TagRepository

class DefaultUpdateTagDetailUserPreferenceFilter(
    private val repository: TagRepository
): UpdateTagDetailUserPreferenceFilter {
    override suspend fun updateFilter(userId: Long, filter: String) {
        repository.updateTagDetailUserPreferenceFilter(userId, filter)
    }

    companion object
}
