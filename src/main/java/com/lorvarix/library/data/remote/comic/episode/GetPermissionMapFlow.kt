/*
 * Wraps an upstream flow so that each collect sends its values through a new
 * GetPermissionMapCollector to the caller's collector.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPermissionMapFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GetPermissionMapCollector(collector))
    }
}
