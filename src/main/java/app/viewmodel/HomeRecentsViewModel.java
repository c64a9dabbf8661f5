/*
 * Holds the home recents section. getRecentsInput exposes a writable LiveData. recentsSource feeds
 * three read-only streams: getRecents through ErrorLiveDataUtils.switchToErrors, getEmpty mapped
 * by StateMatcher.startMatcher5, and getVisible mapped by StateMatcher.successMatcher4. clear and
 * selectRecent each launch a coroutine in viewModelScope, ContentLoader and
 * LoadRecentsContinuation respectively, and hand it this view model.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;
import com.lorvarix.library.domain.home.GetHomeRecents;

import app.home.order.RecentsUpdate;
import app.auth.UserSessionRepository;
import app.di.KotlinSupport;
import errorlivedata.ErrorLiveDataUtils;

public final class HomeRecentsViewModel extends RecentsPreferenceViewModel {

	public final GetHomeRecents getHomeRecents;

	public final UserSessionRepository userViewModel;

	public final SetRecentsPreference setRecentsPreference;
	
	/**
	 * Public so that RecentsPreferenceHandler can reach it; that handler calls
	 * setRecentsChanged(true).
	 */
	public final SetRecentsChanged setRecentsChanged;

	public HomeRecentsViewModel(UserSessionRepository userViewModel, GetHomeRecents getHomeRecents, SetRecentsPreference recentsPreference, SetRecentsChanged recentsChanged) {
		this.getHomeRecents = getHomeRecents;
		this.userViewModel = userViewModel;
		this.setRecentsPreference = recentsPreference;
		this.setRecentsChanged = recentsChanged;
		this.recentsInput = new MutableLiveData();
		// recentsLive is the same object as recentsInput, so writes through getRecentsInput land
		// in it directly.
		this.recentsLive = recentsInput;
		this.recentsSource = new MutableLiveData();
		this.recentsOut = ErrorLiveDataUtils.switchToErrors(recentsSource);
		this.recentsTitle = Transformations.map(recentsSource, StateMatcher.startMatcher5);
		this.recentsBadge = Transformations.map(recentsSource, StateMatcher.successMatcher4);
	}

	/**
	 * The job is not kept, so a second call starts another loader beside the first; all of them
	 * are cancelled only when viewModelScope ends with the view model.
	 */
	@Override
	public void clear() {
		KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new ContentLoader(this, null), 3);
	}

	@Override
	public LiveData getRecents() {
		return recentsOut;
	}

	@Override
	public MutableLiveData getRecentsInput() {
		return recentsLive;
	}

	@Override
	public LiveData getVisible() {
		return recentsBadge;
	}

	@Override
	public LiveData getEmpty() {
		return recentsTitle;
	}

	@Override
	public void selectRecent(RecentsUpdate update) {
		KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRecentsContinuation(this, update, null), 3);
	}

	public final MutableLiveData recentsInput;

	public final MutableLiveData recentsLive;

	public final MutableLiveData recentsSource;

	public final LiveData recentsOut;

	public final LiveData recentsTitle;

	public final LiveData recentsBadge;
}
