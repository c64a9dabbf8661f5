/*
 * Holds one home curation and its loading state in LiveData. setCuration and setState post new
 * values. state feeds three derived streams: stateLive through ErrorLiveDataUtils.switchToErrors,
 * stateTitle mapped by StateMatcher.startMatcher1, and stateBadge mapped by
 * EpisodePredicate.IS_SUCCESS.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.home.HomeCuration;

import app.di.KotlinSupport;
import app.viewer.EpisodePredicate;
import errorlivedata.ErrorLiveDataUtils;

public final class HomeCurationViewModelImpl extends HomeCurationViewModel {

	/**
	 * postValue lets this run off the main thread; the value reaches observers later, and if
	 * several posts come in quick succession only the latest is delivered.
	 */
	@Override
	public void setCuration(HomeCuration curation) {
		this.curation.postValue(curation);
	}

	@Override
	public void setState(CoroutineState state) {
		KotlinSupport.checkNotNullParameter(state, "state");
		this.state.postValue(state);
	}

	@Override
	public MutableLiveData getCurations() {
		return curationLive;
	}

	@Override
	public LiveData getStateLive() {
		return stateLive;
	}

	@Override
	public LiveData getStateBadge() {
		return stateBadge;
	}

	@Override
	public LiveData getStateTitle() {
		return stateTitle;
	}

	/**
	 * The int is unused; this is the only public constructor, and it just runs the private one.
	 */
	public HomeCurationViewModelImpl(int ignored) {
		this();
	}

 private HomeCurationViewModelImpl() {
	   curation = new MutableLiveData();
    curationLive = curation;
    state = new MutableLiveData();
    stateLive = ErrorLiveDataUtils.switchToErrors(state);
    stateTitle = Transformations.map(state, StateMatcher.startMatcher1);
    stateBadge = Transformations.map(state, EpisodePredicate.IS_SUCCESS);
  }

	public final MutableLiveData curation;

	public final MutableLiveData curationLive;

	public final MutableLiveData state;

	public final LiveData stateLive;

	public final LiveData stateTitle;

	public final LiveData stateBadge;
}
