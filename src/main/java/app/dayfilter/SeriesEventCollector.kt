/*
 * Forwards each value from the view model's errorEvents to a ScrollToPositionCollector for the
 * fragment.
 */
package app.dayfilter

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectSeriesEvents(owner: SeriesFragment) {
    owner.requireSeriesViewModel().errorEvents.collect(ScrollToPositionCollector(owner))
}
