/*
 * The last-viewed-curation setter passes comicId straight to the home repository and wraps the
 * result with Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetHomeCurationsLastViewedComicId(
    private val repository: HomeRepository
) : SetHomeCurationsLastViewedComicId {

    /**
     * The repository call here is getCachedHome(comicId), and its flow is returned through
     * b0_2.flowOn.
     */
    override fun setHomeCurationsLastViewedComicId(
        comicId: Long
    ) = b0_2.flowOn(repository.getCachedHome(comicId), Dispatchers.IO)

    companion object

}
