package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the fixed changed flag downstream for every upstream value (used by ChangedMappedFlow).
 */
internal class ChangedMappedCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val changed: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) = downstream.emit(changed)
}
