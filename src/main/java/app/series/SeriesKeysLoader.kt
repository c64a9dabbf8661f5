/*
 * Collects the series preference into SeriesFilterCollector for the given keys, and hands failures
 * to SeriesFiltersErrorLambda with the same keys.
 */
package app.series

import kotlinx.coroutines.flow.catch

class SeriesKeysLoader(private val viewModel: WeeklyViewModel, private val keys: Array<String>) {
    suspend fun load() =
        viewModel.getStateSeriesPreference().catch { SeriesFiltersErrorLambda(viewModel, keys, null).invoke(this, it, null) }
            .collect(SeriesFilterCollector(viewModel, keys))
}
