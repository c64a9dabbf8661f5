/*
 * Suspending use case that hands a user id and an order string to the tag repository unchanged. It
 * adds no validation and no dispatcher switch.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.library.data.tag.TagRepository

class DefaultUpdateTagDetailUserPreferenceOrder(
    private val repository: TagRepository
): UpdateTagDetailUserPreferenceOrder {
    override suspend fun updateOrder(userId: Long, order: String) {
        repository.updateTagDetailUserPreferenceOrder(userId, order)
    }

    companion object
}
