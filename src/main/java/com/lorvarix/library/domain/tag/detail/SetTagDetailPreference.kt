/*
 * Contract accepting a nullable preference and returning a flow of nullable preferences in reply.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface SetTagDetailPreference {
    fun setTagDetailPreference(preference: TagDetailPreference?): Flow<TagDetailPreference?>
}
