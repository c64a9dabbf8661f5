/*
 * Abstract contract for the weekly series screen: screen states as LiveData, filter and error
 * events as StateFlow, a writable filter state, the chosen filter and its index, and commands to
 * set the filter, the filter labels and the sort options. SeriesViewModelFactory answers requests
 * for it with WeeklyViewModel.
 */
package app.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.model.DayFilter;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SeriesViewModel extends ViewModel {
    public abstract LiveData getContentState();

    public abstract LiveData getEmptyState();

    public abstract StateFlow getErrorEvents();

    public abstract StateFlow getFilterEvents();

    public abstract MutableLiveData getFilterState();

    public abstract LiveData getLoadingState();

    public abstract LiveData getOptionState();

    public abstract LiveData getPreferenceState();

    public abstract LiveData getRefreshState();

    public abstract DayFilter getSelectedFilter();

    public abstract int getSelectedIndex();

    public abstract LiveData getSeriesState();

    public abstract void setFilter(DayFilter dayFilter, int currentIndex);

    public abstract void setFilters(String[] days);

    public abstract void setSortOptions(boolean clean, boolean overwrite);
}
