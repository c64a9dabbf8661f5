/*
 * Contract taking a Boolean flag and returning a Boolean flow in reply.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface SetImageInspector {
    fun setImageInspector(enabled: Boolean): Flow<Boolean>
}
