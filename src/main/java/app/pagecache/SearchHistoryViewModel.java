package app.pagecache;

import androidx.lifecycle.ViewModelKt;

import app.di7.KotlinRuntime;

import com.lorvarix.library.domain.search.ClearSearchHistory;

public final class SearchHistoryViewModel extends SearchHistoryViewModelBase {
    public final ClearSearchHistory clearSearchHistory;

    public SearchHistoryViewModel(ClearSearchHistory clearSearchHistory) {
        super();
        KotlinRuntime.requireNotNullArgument(clearSearchHistory, "clearSearchHistory");
        this.clearSearchHistory = clearSearchHistory;
    }

    @Override // app.pagecache.SearchHistoryViewModelBase
    public final void clearHistory(String keyword) {
        // Returns at once, and the clearing runs later in viewModelScope. It is cancelled if the
        // ViewModel is cleared first. keyword is forwarded without a check.
        KotlinRuntime.launchCoroutine(ViewModelKt.getViewModelScope(this), null, null, new ClearSearchHistoryJob(this, keyword, null), 3);
    }
}
