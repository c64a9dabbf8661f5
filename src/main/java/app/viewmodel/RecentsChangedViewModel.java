/*
 * Abstract contract with the same shape as RecentsPreferenceViewModel under other names: clear,
 * select, items as read-only and writable LiveData, and visible and empty state.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.order.RecentsUpdate;

public abstract class RecentsChangedViewModel extends ViewModel {

	public abstract void clear();

	public abstract LiveData getItems();

	public abstract MutableLiveData getItemsLive();

	public abstract LiveData getVisible();

	public abstract LiveData getEmpty();

	public abstract void select(RecentsUpdate update);

}
