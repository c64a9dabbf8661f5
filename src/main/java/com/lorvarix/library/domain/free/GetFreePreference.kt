/*
 * Contract for an invocable that yields a flow of nullable free preferences.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface GetFreePreference {
    operator fun invoke(): Flow<FreePreference?>
}
