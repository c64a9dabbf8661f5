/*
 * Casts each upstream value to a list and emits whether it contains the string "novel".
 */
package com.lorvarix.library.data.remote.comic.collections

import kotlinx.coroutines.flow.FlowCollector

class FiltersForNovelCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<*>).contains("novel"))
    }
}
