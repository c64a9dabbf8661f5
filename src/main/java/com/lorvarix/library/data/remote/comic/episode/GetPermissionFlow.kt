/*
 * Wraps a flow of paired permission and extra responses. On each collect it collects the upstream
 * through a GetPermissionCollector, so every pair arrives downstream as an s_2 built from the
 * response code, the description and the converted permission, which is null when the response
 * carries no data.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.response.DataResponse

import mf.m_2
import mf.s_2

class GetPermissionFlow(
    private val upstream: Flow<m_2<DataResponse<ComicEpisodePermissionResponse>, ComicEpisodePermissionExtraResponse>>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource
) : Flow<s_2<Int, String, ComicEpisodePermission?>> {
    override suspend fun collect(collector: FlowCollector<s_2<Int, String, ComicEpisodePermission?>>) {
        upstream.collect(
            GetPermissionCollector(
                collector,
                dataSource
            )
        )
    }
}
