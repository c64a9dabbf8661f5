/*
 * Inline extension that forwards one CollectionsPreferenceEntity to the collector, returning
 * emit's Unit result directly.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<CollectionsPreferenceEntity>.emitCollectionsPreference(
    value: CollectionsPreferenceEntity
): Unit = emit(value)
