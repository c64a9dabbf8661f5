/*
 * Replaces each Unit from the upstream flow with the same given novel list, ignoring the upstream
 * value.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Unit>.removeCollectionsForNovelList(novels: List<Novel>) =
    map { novels }
