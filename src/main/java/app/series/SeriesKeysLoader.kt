package app.series

import kotlinx.coroutines.flow.catch

class SeriesKeysLoader(private val viewModel: WeeklyViewModel, private val keys: Array<String>) {
    /**
     * Errors go to SeriesFiltersErrorLambda, which receives the same keys.
     */
    suspend fun load() =
        viewModel.getSeriesPreference().catch(SeriesFiltersErrorLambda(viewModel, keys))
            .collect(SeriesFilterCollector(viewModel, keys))
}
