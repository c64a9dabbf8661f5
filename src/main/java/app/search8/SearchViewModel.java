/*
 * Turns text typed into a search screen into LiveData streams. keywordInput feeds keywordLive
 * through ErrorLiveDataUtils.switchToErrors, and also feeds two mapped streams, previewTitles and
 * previewNames. search() clears searchInput and recentInput and starts a SearchLoader coroutine
 * for the query. Three MediatorLiveData objects combine these streams: resultsA listens to
 * previewNames and searchLive, resultsB to previewNames and recentLive, and resultsC to resultsA
 * and resultsB, so a change in any input can reach resultsC. Each mediator source is handled by
 * its own SearchStateMapper, told apart by the kind number passed in.
 */
package app.search8;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.search.GetSearchPreview;

import kotlinx.coroutines.Job;
import app.billing3.FunctionObserver;
import app.di.KotlinSupport;
import app.notification3.GenreTransformations;
import errorlivedata.ErrorLiveDataUtils;

public final class SearchViewModel extends SearchViewModelBase {

	 /**
	  * Both dependencies are checked before any field is set, so a null argument fails here rather
	  * than later inside a loader.
	  */
	 public SearchViewModel(UserSessionRepository userViewModel, GetSearchPreview getSearchPreview) {
		 KotlinSupport.checkNotNullParameter(userViewModel, "userViewModel");
		  KotlinSupport.checkNotNullParameter(getSearchPreview, "getSearchPreview");
    this.userViewModel = userViewModel;
    this.searchPreview = getSearchPreview;
    this.keywordInput = new MutableLiveData();
    this.keywordLive = ErrorLiveDataUtils.switchToErrors(keywordInput);
    this.previewTitles = Transformations.map(keywordInput, GenreTransformations.previewTitlesMapper);
    this.previewNames = Transformations.map(keywordInput, GenreTransformations.previewNamesMapper);
    this.searchInput = new MutableLiveData();
    this.searchLive = searchInput;
    // The mediator is given null as its first value, so observers get a value before either source
    // emits; the two mediators below follow the same pattern.
    MediatorLiveData b = new MediatorLiveData();
    b.setValue(null);
    SearchStateMapper namesToA = new SearchStateMapper(b, this, 4);
    b.addSource(previewNames, new FunctionObserver(12, namesToA));
    SearchStateMapper searchToA = new SearchStateMapper(b, this, 5);
    b.addSource(searchLive, new FunctionObserver(12, searchToA));
    this.resultsA = b;
    this.recentInput = new MutableLiveData();
    this.recentLive = recentInput;
    MediatorLiveData c = new MediatorLiveData();
    c.setValue(null);
    SearchStateMapper namesToB = new SearchStateMapper(c, this, 2);
    c.addSource(previewNames, new FunctionObserver(12, namesToB));
    SearchStateMapper recentToB = new SearchStateMapper(c, this, 3);
    c.addSource(recentLive, new FunctionObserver(12, recentToB));
    this.resultsB = c;
    // resultsC is built last because its sources are resultsA and resultsB, which must already be
    // assigned when addSource is called with them.
    MediatorLiveData d = new MediatorLiveData();
    d.setValue(null);
    SearchStateMapper aToC = new SearchStateMapper(d, this, 0);
    d.addSource(resultsA, new FunctionObserver(12, aToC));
    SearchStateMapper bToC = new SearchStateMapper(d, this, 1);
    d.addSource(resultsB, new FunctionObserver(12, bToC));
    this.resultsC = d;
	}

	
  @Override
  public LiveData getRecentLive() {
    return recentLive;
  }

  @Override
  public LiveData getKeywordLive() {
    return keywordLive;
  }

  @Override
  public LiveData getSearchLive() {
    return searchLive;
  }

  @Override
  public LiveData getResultsC() {
    return resultsC;
  }

  @Override
  public LiveData getResultsB() {
    return resultsB;
  }

  @Override
  public LiveData getResultsA() {
    return resultsA;
  }

  @Override
  public LiveData getPreviewTitles() {
    return previewTitles;
  }

	/**
	 * A null or empty query does nothing: "" sets isEmpty to true and skips the block, while "abc"
	 * runs it. Otherwise the search and recent inputs are cleared with postValue, which also works
	 * off the main thread. Any earlier searchJob is then asked to cancel before a new SearchLoader
	 * is launched in viewModelScope.
	 */
	@Override
	public void search(String query) {
		boolean isEmpty;
		if(query != null) {
			if(query.length() == 0) {
				isEmpty = true;
			} else {
				isEmpty = false;
			}
		} else {
			isEmpty = true;
		}
		
		if((isEmpty ^ true)) {
			searchInput.postValue(null);
			recentInput.postValue(null);
			Job cancelable = this.searchJob;
			if(cancelable != null) {
				cancelable.cancel((java.util.concurrent.CancellationException) null);
			}
			
			searchJob = KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new SearchLoader(this, query), 3);
		}

	}

	public final UserSessionRepository userViewModel;

	public final GetSearchPreview searchPreview;

	public final MutableLiveData keywordInput;

	public final LiveData keywordLive;

	public final LiveData previewTitles;

	public final LiveData previewNames;

	public final MutableLiveData searchInput;

	public final MutableLiveData searchLive;

	public final MediatorLiveData resultsA;

	public final MutableLiveData recentInput;

	public final MutableLiveData recentLive;

	public final MediatorLiveData resultsB;

	public final MediatorLiveData resultsC;

	/**
	 * The last launched loader, null until the first non-empty search; search() cancels it before
	 * replacing it.
	 */
	public Job searchJob;
	
}
