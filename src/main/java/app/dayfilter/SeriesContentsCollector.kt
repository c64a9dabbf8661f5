/*
 * Collects the series view model's filterEvents, wrapped in MappedFlow, into a
 * RecentStateCollector bound to the fragment.
 */
package app.dayfilter

import app.library.RecentStateCollector
import app.error2.MappedFlow
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectSeriesContents(owner: SeriesFragment) {
    MappedFlow(owner.requireSeriesViewModel().filterEvents, 21).collect(RecentStateCollector(owner, 21))
}
