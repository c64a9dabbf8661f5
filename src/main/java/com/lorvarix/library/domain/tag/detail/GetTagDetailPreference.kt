/*
 * Contract whose invoke() yields a flow of preferences that may be null.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface GetTagDetailPreference {
    operator fun invoke(): Flow<TagDetailPreference?>
}
