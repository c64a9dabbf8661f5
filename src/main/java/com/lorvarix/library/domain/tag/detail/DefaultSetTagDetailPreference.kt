/*
 * Passes a nullable TagDetailPreference, null included, to the tag-detail repository and returns
 * the repository's flow of nullable preferences, collected upstream on Dispatchers.IO, adding no
 * validation or mapping.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetTagDetailPreference(
    private val repository: TagDetailRepository
) : SetTagDetailPreference {

    override fun setTagDetailPreference(preference: TagDetailPreference?): Flow<TagDetailPreference?> =
        repository.getTagDetailByPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
