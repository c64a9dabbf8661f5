/*
 * Connects a Flow<Boolean> upstream, which is the type the guard functions return, to the novel
 * request step. Collecting it collects the upstream and passes each Boolean to an
 * InvisibleCollectionsForNovelMapCollector built from the stored source, token, user id and
 * novels.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsForNovelMapFlow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : Flow<Unit> {

    /**
     * The same novels are used on every collection, so collecting again can send the request
     * again.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            InvisibleCollectionsForNovelMapCollector(
                userId = userId,
                token = token,
                source = source,
                novels = novels,
                collector = collector
            )
        )
    }
}
