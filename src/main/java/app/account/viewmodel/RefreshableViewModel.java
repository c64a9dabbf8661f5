/*
 * ViewModel contract that exposes sync error, result and state as LiveData, with cancelSync,
 * refresh and sync actions.
 */
package app.account.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class RefreshableViewModel extends ViewModel {
	public abstract LiveData getSyncError();

	public abstract LiveData getSyncResult();

	public abstract LiveData getSyncState();

	public abstract void cancelSync();

	public abstract void refresh();

	public abstract void sync();
}
