/*
 * Returns the tag-detail repository's flow of nullable TagDetailPreference values unchanged,
 * except that flowOn shifts its upstream work onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTagDetailPreference(
    private val repository: TagDetailRepository
) : GetTagDetailPreference {

    override operator fun invoke(): Flow<TagDetailPreference?> =
        repository.getTagDetail().flowOn(Dispatchers.IO)

    companion object

}
