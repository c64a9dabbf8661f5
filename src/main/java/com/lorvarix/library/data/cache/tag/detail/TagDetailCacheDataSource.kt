/*
 * Flow-based contract for the cached tag-detail preference; reads emit a non-null value, while
 * writes accept and emit nullable preferences.
 */
package com.lorvarix.library.data.cache.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference

import kotlinx.coroutines.flow.Flow

interface TagDetailCacheDataSource {

    fun getTagDetailPreference(): Flow<TagDetailPreference>

    fun setTagDetailPreference(preference: TagDetailPreference?): Flow<TagDetailPreference?>
}
