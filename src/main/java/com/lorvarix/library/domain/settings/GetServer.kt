/*
 * Contract whose invoke() yields a Flow of non-null String values.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface GetServer {
    operator fun invoke(): Flow<String>
}
