/*
 * Abstract contract for the search screen: one search(query) entry point and read-only LiveData
 * getters for preview titles, three result streams, and the search, keyword and recent state.
 */
package app.search8;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class SearchViewModelBase extends ViewModel {

	public abstract void search(String query);

	public abstract LiveData getPreviewTitles();

	public abstract LiveData getResultsA();

	public abstract LiveData getResultsB();

	public abstract LiveData getResultsC();

	public abstract LiveData getSearchLive();

	public abstract LiveData getKeywordLive();

	public abstract LiveData getRecentLive();

}
