/*
 * Abstract ViewModel type that offers clearing search history by keyword.
 */
package app.pagecache;

import androidx.lifecycle.ViewModel;

public abstract class SearchHistoryViewModelBase extends ViewModel {
    public abstract void clearHistory(String keyword);
}
