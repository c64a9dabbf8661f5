/*
 * Holds the search screen's LiveData and wires it into a tree of MediatorLiveData. query feeds
 * queryState, queryText and queryEnabled; queryEnabled joins historyData in historyMerged and
 * tagsData in tagsMerged; those two mediators in turn feed resultsMerged. Each mediator source is
 * observed through a CombinedFlagObserver wrapped in a FunctionObserver, each with a distinct int
 * from 0 to 5. A mediator follows its sources only while it has active observers, so getResults
 * must be observed for history and tags to flow into it.
 */
package app.pages;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.search.GetSearchTags;
import com.lorvarix.library.domain.search.GetStateSearchHistory;

import app.billing3.FunctionObserver;

import errorlivedata.ErrorLiveDataUtils;

/**
 * View model of the search screen.
 *
 * 検索画面のビューモデル。
 */
public final class SearchViewModel extends SearchViewModelBase {

    public final UserSessionRepository userViewModel;

    public final GetStateSearchHistory getStateSearchHistory;

    public final GetSearchTags getSearchTags;

    public final MutableLiveData query;

    public final LiveData queryState;

    public final LiveData queryText;

    public final LiveData queryEnabled;

    public final MutableLiveData historyInput;

    public final MutableLiveData historyData;

    public final MediatorLiveData historyMerged;

    public final MutableLiveData tagsInput;

    public final MutableLiveData tagsData;

    public final MediatorLiveData tagsMerged;

    public final MediatorLiveData resultsMerged;

    /**
     * Instantiates a new view model.
     *
     * 新しい検索ビューモデルをインスタンス化。
     */
    public SearchViewModel(
            UserSessionRepository userViewModel,
            GetStateSearchHistory getStateSearchHistory,
            GetSearchTags getSearchTags) {

        super();

        // Each dependency is passed with its parameter name to li.d_2.checkNotNullParameter before
        // any field is set.
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(getStateSearchHistory, "getStateSearchHistory");
        li.d_2.checkNotNullParameter(getSearchTags, "getSearchTags");

        this.userViewModel = userViewModel;

        this.getStateSearchHistory = getStateSearchHistory;
        this.getSearchTags = getSearchTags;

        MutableLiveData query = new MutableLiveData();

        this.query = query;
        this.queryState = ErrorLiveDataUtils.switchToErrors(query);
        // queryText and queryEnabled are separate mappings of query through functions from
        // app.genre.GenreStatePredicates; queryEnabled then becomes a source of both historyMerged
        // and tagsMerged.
        this.queryText = Transformations.map(query, app.genre.GenreStatePredicates.isStartFilterE);
        this.queryEnabled = Transformations.map(query, app.genre.GenreStatePredicates.isSuccessFilterI);

        MutableLiveData historyInput = new MutableLiveData();

        this.historyInput = historyInput;
        // historyInput and historyData are one object, like tagsInput and tagsData. getHistoryData
        // returns this raw input, while getHistory returns the merged value.
        this.historyData = historyInput;

        MediatorLiveData historyMerged = new MediatorLiveData();

        // Setting null explicitly gives the mediator a value version, so an observer attached
        // before any source emits still receives an initial null; tagsMerged and resultsMerged do
        // the same.
        historyMerged.setValue(null);

        CombinedFlagObserver queryHistoryObserver1 = new CombinedFlagObserver(
                historyMerged, this, 2);

        historyMerged.addSource(this.queryEnabled, new FunctionObserver(13, queryHistoryObserver1));

        CombinedFlagObserver queryHistoryObserver2 = new CombinedFlagObserver(
                historyMerged, this, 3);

        historyMerged.addSource(this.historyData, new FunctionObserver(13, queryHistoryObserver2));

        this.historyMerged = historyMerged;

        MutableLiveData tagsInput = new MutableLiveData();

        this.tagsInput = tagsInput;
        this.tagsData = tagsInput;

        MediatorLiveData tagsMerged = new MediatorLiveData();

        tagsMerged.setValue(null);

        CombinedFlagObserver queryTagsObserver1 = new CombinedFlagObserver(
                tagsMerged, this, 4);

        tagsMerged.addSource(this.queryEnabled, new FunctionObserver(13, queryTagsObserver1));

        CombinedFlagObserver queryTagsObserver2 = new CombinedFlagObserver(
                tagsMerged, this, 5);

        tagsMerged.addSource(this.tagsData, new FunctionObserver(13, queryTagsObserver2));

        this.tagsMerged = tagsMerged;

        MediatorLiveData resultsMerged = new MediatorLiveData();

        resultsMerged.setValue(null);

        CombinedFlagObserver resultsQueryObserver1 = new CombinedFlagObserver(
                resultsMerged, this, 0);

        // resultsMerged is built last because it takes the two earlier mediators as its sources;
        // the casts only widen them to LiveData.
        resultsMerged.addSource((LiveData) historyMerged, new FunctionObserver(13, resultsQueryObserver1));

        CombinedFlagObserver resultsQueryObserver2 = new CombinedFlagObserver(
                resultsMerged, this, 1);

        resultsMerged.addSource((LiveData) tagsMerged, new FunctionObserver(13, resultsQueryObserver2));

        this.resultsMerged = resultsMerged;
    }

    @Override
    public final void refreshSearchHistory() {
        // The returned Job is not stored, so repeated calls each pass a new LoadPagesJob and none
        // of them is cancelled here.
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new LoadPagesJob(this),
                3);
    }

    @Override
    public final LiveData getHistoryData() {
        return this.historyData;
    }

    @Override
    public final LiveData getQueryState() {
        return this.queryState;
    }

    @Override
    public final LiveData getTagsData() {
        return this.tagsData;
    }

    @Override
    public final LiveData getResults() {
        return this.resultsMerged;
    }

    @Override
    public final LiveData getHistory() {
        return this.historyMerged;
    }

    @Override
    public final LiveData getTagsMerged() {
        return this.tagsMerged;
    }

    @Override
    public final LiveData getQueryText() {
        return this.queryText;
    }
}
