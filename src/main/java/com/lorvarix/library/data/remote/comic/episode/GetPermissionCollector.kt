/*
 * Takes each pair of permission response and extra response and builds an s_2 from the response
 * code, its description and the converted permission, forwarding code and description unchanged.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.response.DataResponse

import mf.m_2
import mf.s_2

class GetPermissionCollector(
    private val collector: FlowCollector<s_2<Int, String, ComicEpisodePermission?>>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource
) : FlowCollector<m_2<DataResponse<ComicEpisodePermissionResponse>, ComicEpisodePermissionExtraResponse>> {
    override suspend fun emit(value: m_2<DataResponse<ComicEpisodePermissionResponse>, ComicEpisodePermissionExtraResponse>) {
        val data = value.a
        val extra = value.b

        // When data.data is null, toData is not called and null goes in the third position, so a
        // response without data still reaches downstream with its code and description.
        collector.emit(
            s_2(
                data.code,
                data.description,
                data.data?.let { dataSource.toData(it, extra) }
            )
        )
    }
}
