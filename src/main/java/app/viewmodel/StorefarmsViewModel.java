/*
 * Abstract contract for a storefarms list: openStorefarm by string, refresh, storefarms as
 * read-only and writable LiveData, writable loading state, and read-only error and title.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StorefarmsViewModel extends ViewModel {

	public abstract void openStorefarm(String value);

	public abstract LiveData getStorefarms();

	public abstract MutableLiveData getStorefarmsLive();

	public abstract MutableLiveData getLoading();

	public abstract LiveData getError();

	public abstract LiveData getTitle();

	public abstract void refresh();

}
