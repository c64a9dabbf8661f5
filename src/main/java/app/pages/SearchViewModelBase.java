/*
 * Declares the search screen's history refresh and its read-only LiveData getters, so callers can
 * hold this type instead of SearchViewModel.
 */
package app.pages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract of the view model of the search screen.
 *
 * 検索画面のビューモデルを定義する契約。
 */
public abstract class SearchViewModelBase extends ViewModel {

    public abstract void refreshSearchHistory();

    public abstract LiveData getHistoryData();

    public abstract LiveData getQueryState();

    public abstract LiveData getTagsData();

    public abstract LiveData getResults();

    public abstract LiveData getHistory();

    public abstract LiveData getTagsMerged();

    public abstract LiveData getQueryText();
}
