/*
 * Use case that exposes one user's tag detail preference from the tag repository as a Flow. It
 * moves the upstream work onto the Default dispatcher and otherwise returns the flow unchanged.
 */
package com.lorvarix.library.domain.tag

import app.common.tag.model.TagDetailUserPreference
import com.lorvarix.library.data.tag.TagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTagDetailUserPreference(
    private val repository: TagRepository
): GetTagDetailUserPreference {
    override fun getTagDetailUserPreference(userId: Long): Flow<TagDetailUserPreference> =
        repository.getTagDetailUserPreference(userId)
            .flowOn(Dispatchers.Default)

    companion object
}
