/*
 * Wraps a flow of s_2 values so that every collect runs the upstream through a
 * GetPermissionErrorCollector, which may throw before emitting each permission, possibly null.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission

import mf.s_2

class GetPermissionErrorFlow(
    private val upstream: Flow<s_2<Int, String, ComicEpisodePermission?>>
) : Flow<ComicEpisodePermission?> {
    override suspend fun collect(collector: FlowCollector<ComicEpisodePermission?>) {
        upstream.collect(
            GetPermissionErrorCollector(
                collector
            )
        )
    }
}
