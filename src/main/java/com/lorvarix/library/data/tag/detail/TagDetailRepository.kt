/*
 * Declares reading and writing a nullable TagDetailPreference as flows, plus fetching a page of
 * tagged results by string filter, order and tags.
 */
package com.lorvarix.library.data.tag.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface TagDetailRepository {

    fun getTagDetail(): Flow<TagDetailPreference?>

    fun getTagDetailByPreference(preference: TagDetailPreference?): Flow<TagDetailPreference?>

    fun getTagDetailList(
        token: AuthToken?,
        filter: String,
        order: String,
        tags: String,
        page: Int,
        size: Int
    ): Flow<*>
}
