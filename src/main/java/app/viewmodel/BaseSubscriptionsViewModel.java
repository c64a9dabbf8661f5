package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.order.RecentsUpdate;

/**
 * Contract for the home subscriptions: loading, applying an update, and live subscriptions,
 * error, count and title streams.
 */
public abstract class BaseSubscriptionsViewModel extends ViewModel {
	public abstract void update(RecentsUpdate recentsUpdate);

	public abstract void load();

	public abstract LiveData error();

	public abstract MutableLiveData subscriptions();

	public abstract LiveData count();

	public abstract LiveData title();
}
