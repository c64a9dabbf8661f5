/*
 * Abstract contract for the home recents section, implemented by HomeRecentsViewModel: clear,
 * selectRecent, recents as read-only and writable LiveData, and visible and empty state.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.order.RecentsUpdate;

public abstract class RecentsPreferenceViewModel extends ViewModel {

	public abstract void clear();

	public abstract LiveData getRecents();

	public abstract MutableLiveData getRecentsInput();

	public abstract LiveData getVisible();

	public abstract LiveData getEmpty();

	public abstract void selectRecent(RecentsUpdate update);

}
