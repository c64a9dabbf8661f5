/*
 * Contract whose invoke() yields a Flow of Boolean values to observe.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface GetImageInspector {
    operator fun invoke(): Flow<Boolean>
}
