/*
 * Contract for observing one user's tag detail preference, keyed by a Long id, as a Flow.
 */
package com.lorvarix.library.domain.tag

import app.common.tag.model.TagDetailUserPreference
import kotlinx.coroutines.flow.Flow

interface GetTagDetailUserPreference {
    fun getTagDetailUserPreference(userId: Long): Flow<TagDetailUserPreference>
}
