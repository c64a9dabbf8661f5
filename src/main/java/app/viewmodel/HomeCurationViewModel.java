/*
 * Abstract contract for a home curation section: setters for the curation and a CoroutineState, a
 * MutableLiveData of curations, and LiveData for the state, its badge and its title.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.home.HomeCuration;

public abstract class HomeCurationViewModel extends ViewModel {

	public abstract MutableLiveData getCurations();

	public abstract LiveData getStateLive();

	public abstract LiveData getStateBadge();

	public abstract LiveData getStateTitle();

	public abstract void setCuration(HomeCuration curation);

	public abstract void setState(CoroutineState state);

	/** The curation as the curation sections read it: the same LiveData as getCurations. */
	@SuppressWarnings("unchecked")
	public final MutableLiveData<HomeCuration> curation() {
		// Unchecked cast of the raw LiveData; a value that is not a HomeCuration fails only where
		// a reader uses it.
		return getCurations();
	}
}
