/*
 * Loads genres and series contents for the selected day and hands each combined pair to
 * SeriesContentsCollector. Progress is reported through one of two states, chosen by refresh.
 */
package app.series

import com.lorvarix.library.core.coroutines.CoroutineState

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class SeriesContentsLoader(
    private val refresh: Boolean,
    private val viewModel: WeeklyViewModel,
    private val forceAdult: Boolean
) {
    /**
     * The contents request is refreshed when this is a refresh, when adult is forced, or when
     * series or contents already hold a value.
     */
    suspend fun load() {
        // Without refresh, contentsState tracks this load and seriesStateData is reset to Success;
        // with refresh the two swap roles.
        val loadingState = if (!refresh) {
            viewModel.contentsState.apply {
                viewModel.seriesStateData.postValue(CoroutineState.Success)
            }
        } else  {
            viewModel.contentsState.postValue(CoroutineState.Success)
            viewModel.seriesStateData
        }
        // The combined flow emits only after both flows have emitted. A failure in either switches
        // refresh off, posts an error with a retry to the tracking state and ends collection.
        viewModel.getGenres()
            .combine(
                viewModel.getSeriesContents.invoke(
                    refresh = refresh || forceAdult || viewModel.series.value != null || viewModel.contents.value != null,
                    store = viewModel.store.value,
                    locale = viewModel.locale.getLocaleType(),
                    authToken = viewModel.tracker.getAuthToken(),
                    upSale = viewModel.tracker.isSessionActive(),
                    day = viewModel.selectedDay
                )
            ) { genre, series -> Pair(genre, series) }
            .onStart { loadingState.postValue(CoroutineState.Start) }
            .catch { throwable ->
                viewModel.logError(throwable)
                // The collector that otherwise sets refreshingState never runs after a failure, so
                // it is set to false here.
                viewModel.refreshingState.postValue(false)
                loadingState.postValue(
                    CoroutineState.Error(throwable) { viewModel.setSortOptions(false, true) }
                )
            }
            .collect(
                SeriesContentsCollector(
                    loadingState,
                    viewModel
                )
            )
    }
}
