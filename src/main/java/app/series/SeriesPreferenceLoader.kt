/*
 * Saves the given id as the day filter position and waits for the save flow to finish, ignoring
 * any error.
 */
package app.series

import com.lorvarix.library.data.core.series.SeriesPreference

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SeriesPreferenceLoader(private val viewModel: WeeklyViewModel, private val seriesId: Int) {
    suspend fun load() =
        viewModel.setSeriesPreference(SeriesPreference(dayFilterPosition = seriesId))
            .catch { }.collect()
}
