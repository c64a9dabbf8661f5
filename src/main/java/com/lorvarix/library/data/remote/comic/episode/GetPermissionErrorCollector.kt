/*
 * Hands each s_2 to throwEpisodePermissionError first, then emits its c member. If that call
 * throws, the emit is skipped and the exception ends the collection.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError

import mf.s_2

class GetPermissionErrorCollector(
    private val collector: FlowCollector<ComicEpisodePermission?>
) : FlowCollector<s_2<Int, String, ComicEpisodePermission?>> {
    override suspend fun emit(value: s_2<Int, String, ComicEpisodePermission?>) {
        ComicEpisodePermissionError.throwEpisodePermissionError(value.a, value.c, value.b)
        collector.emit(value.c)
    }
}
