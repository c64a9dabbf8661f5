/*
 * Lets non-null permissions through and throws HttpError.NotFound when the permission is null.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.remote.response.error.HttpError

class GetPermissionNotFoundCollector(
    private val collector: FlowCollector<ComicEpisodePermission>
) : FlowCollector<ComicEpisodePermission?> {
    override suspend fun emit(value: ComicEpisodePermission?) {
        // also returns its non-null receiver, so the elvis branch runs only when value is null,
        // never because of the result of emit.
        value?.also {
            collector.emit(it)
        } ?: throw HttpError.NotFound("Comic episode permission was not found.")
    }
}
