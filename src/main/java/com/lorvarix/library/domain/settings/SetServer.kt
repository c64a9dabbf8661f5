/*
 * Contract taking a server string and returning a flow of nullable strings.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface SetServer {
    fun setServer(server: String): Flow<String?>
}
