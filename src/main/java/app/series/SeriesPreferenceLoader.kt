package app.series

import com.lorvarix.library.data.core.series.SeriesPreference

import kotlinx.coroutines.flow.catch

class SeriesPreferenceLoader(private val viewModel: WeeklyViewModel, private val seriesId: Int) {
    /**
     * The empty catch ends the flow quietly on any error.
     */
    suspend fun load() =
        viewModel.setSeriesPreference(SeriesPreference(seriesId = seriesId))
            .catch { }.collect(PreferenceCollector.INSTANCE)
}
