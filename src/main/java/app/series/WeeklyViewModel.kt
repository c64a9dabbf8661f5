/*
 * Holds the weekly series screen's state: the day filters in a StateFlow, and the series and
 * contents load states in LiveData. Each load state is exposed through switchToErrors and as
 * Boolean flags mapped with CoroutineStatePredicate. setFilters, setFilter and setSortOptions each
 * launch a coroutine on viewModelScope that calls the matching *Coroutine function. selectedDay
 * and indexByDay track the chosen day and a remembered position for each day. The SeriesViewModel
 * getters do not map by name: getLoadingState returns refreshing, getEmptyState the series success
 * flag and getRefreshState the series loading flag.
 */
package app.series

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.content.model.DayFilter
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.series.GetSeriesContents
import com.lorvarix.library.domain.series.GetStateSeriesPreference
import com.lorvarix.library.domain.series.SetSeriesPreference
import errorlivedata.switchToErrors
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model that represents the weekly series list.
 */
class WeeklyViewModel internal constructor(
    val store: Store,
    val server: ServerEnvironment,
    val locale: LocalePreferences,
    val tracker: UserSessionRepository,
    val getGenres: GetGenres,
    val getStateSeriesPreference: GetStateSeriesPreference,
    internal val setSeriesPreference: SetSeriesPreference,
    internal val getSeriesContents: GetSeriesContents,
) : SeriesViewModel() {


    /**
     * dayFilters is the same mutable flow, not a read-only copy.
     */
    @JvmField internal val dayFilterFlow = MutableStateFlow<List<DayFilter>>(emptyList())
    val dayFilters = dayFilterFlow

    @JvmField internal val selectedDayFilterData = MutableLiveData<CoroutineState.Error?>(null)
    val selectedDayFilter get() = selectedDayFilterData

    /**
     * Keyed by day index, filled by setFilter with the position the list had when the user left
     * that day.
     */
    internal val indexByDay = HashMap<Int, Int>()
    /**
     * Calendar numbers Sunday as 1 and Saturday as 7. So Monday gives (2+5)%7=0, Saturday gives
     * 12%7=5 and Sunday gives 6, matching the first seven entries of DAYS.
     */
    @JvmField internal var selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        .let { (it + 5) % 7 } // Monday = 0, Tuesday = 1


    internal val seriesStateData = MutableLiveData<CoroutineState>()
    val series = seriesStateData.switchToErrors()
    val successState = seriesStateData.map(CoroutineStatePredicate.SERIES_SUCCESS)
    /**
     * The JvmName rename keeps this property's getter from clashing with the getLoadingState
     * override on the JVM.
     */
    @get:JvmName("getSeriesLoadingState") val loadingState = seriesStateData.map(CoroutineStatePredicate.SERIES_LOADING)

    internal val contentsState = MutableLiveData<CoroutineState>()
    val contents = contentsState.switchToErrors()
    val contentsSuccess = contentsState.map(CoroutineStatePredicate.CONTENTS_SUCCESS)
    val contentsLoading = contentsState.map(CoroutineStatePredicate.CONTENTS_LOADING)

    @JvmField internal val refreshingState = MutableLiveData(false)
    val refreshing get() = this.refreshingState

    /**
     * Starts as an empty list with index 0. It is handed out through getErrorEvents.
     */
    internal val dayFilterSelection = MutableStateFlow(Pair(emptyList<Any>(), 0))
    fun getDayFilterChanges() = dayFilterSelection

    override fun setFilters(days: Array<String>): Unit {
        viewModelScope.launch {
            this@WeeklyViewModel.setFiltersCoroutine(viewModelScope, days)
        }
    }

    /**
     * The current position is saved under the old selectedDay before selectedDay is overwritten.
     * If dayFilter is not in the list, indexOf gives -1, and getSelectedFilter then returns null.
     * The sort options are re-applied with clean and overwrite both false.
     */
    override fun setFilter(dayFilter: DayFilter, currentIndex: Int): Unit {
        val index = dayFilters.value.indexOf(dayFilter)
        if (currentIndex >= 0) {
            indexByDay[selectedDay] = currentIndex
        }
        selectedDay = index
        viewModelScope.launch {
            setFilterCoroutine(viewModelScope, index)
        }
        setSortOptions(false, false)
    }

    override fun setSortOptions(clean: Boolean, overwrite: Boolean): Unit {
        viewModelScope.launch {
            setSortOptionsCoroutine(viewModelScope, clean, overwrite)
        }
    }

    /**
     * Returns -1 after setFilter was given a filter not in the list.
     */
    override fun getSelectedIndex(): Int = selectedDay
    override fun getSelectedFilter(): DayFilter? = dayFilters.value.getOrNull(selectedDay)
    override fun getFilterEvents(): StateFlow<List<DayFilter>> = dayFilters
    override fun getFilterState(): MutableLiveData<CoroutineState.Error?> {
        return selectedDayFilter
    }
    override fun getSeriesState(): LiveData<CoroutineState.Error?> = series
    override fun getContentState(): LiveData<CoroutineState.Error?> = contents
    override fun getErrorEvents(): StateFlow<Pair<List<Any>, Int>> = getDayFilterChanges()
    override fun getLoadingState(): LiveData<Boolean> {
        return refreshing
    }

    override fun getEmptyState(): LiveData<Boolean> {
        return successState
    }

    override fun getRefreshState(): LiveData<Boolean> {
        return loadingState
    }
    override fun getPreferenceState(): LiveData<Boolean> {
        return contentsSuccess
    }
    override fun getOptionState(): LiveData<Boolean> {
        return contentsLoading
    }

    /** Writes a failed series load to the log; the error state itself goes to the tracking LiveData. */
    internal fun logError(throwable: Throwable) {
        Log.w("WeeklyViewModel", throwable)
    }

    companion object {
        /**
         * Indices 0 to 6 line up with selectedDay's numbering. The eighth entry, "10days", is
         * never the starting day.
         */
        @JvmField
        val DAYS = listOf(
            "monday", "tuesday", "wednesday", "thursday", "friday",
            "saturday", "sunday", "10days"
        )
    }
}
