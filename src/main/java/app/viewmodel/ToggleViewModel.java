package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract for an on/off setting: visibility and selected (any genre excluded) state, plus their fetches.
 */
public abstract class ToggleViewModel extends ViewModel {

	public abstract MutableLiveData visibility();

	public abstract MutableLiveData excludedGenres();

	public abstract boolean isJapan();

	public abstract void fetchExcludedGenres();

	public abstract void fetchVisibility();

}
