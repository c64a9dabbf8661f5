/*
 * Chains the removal call onto an upstream Boolean flow. Each collection starts upstream afresh
 * and wraps the collector in RemoveCollectionsCollector. So every Boolean emitted makes one API
 * call with the same token, user id and comics, and collecting twice repeats both.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsFlow(private val upstream: Flow<Boolean>,
                                     private val source: DefaultCollectionsRemoteDataSource,
                                     private val token: AuthToken,
                                     private val userId: Long,
                                     private val comics: List<Comic>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(RemoveCollectionsCollector(collector, source, token, userId, comics))
}
