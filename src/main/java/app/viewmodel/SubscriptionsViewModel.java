/*
 * Holds the home subscriptions value and derives error, title and count views from one state
 * holder, subscriptionsState. load and update each build a new job around this instance and pass
 * it to li.d_2.launch with the viewModelScope; update also passes the given RecentsUpdate along.
 * The setSubscriptionsChanged use case is public and is called by
 * SubscriptionsPreferenceCollector.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import app.home.order.RecentsUpdate;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;
import com.lorvarix.library.domain.home.GetHomeSubscriptions;
import errorlivedata.ErrorLiveDataUtils;

public final class SubscriptionsViewModel extends BaseSubscriptionsViewModel {

    public final UserSessionRepository session;

    public final GetHomeSubscriptions getHomeSubscriptions;

    public final SetSubscriptionsPreference setSubscriptionsPreference;

    public final SetSubscriptionsChanged setSubscriptionsChanged;

    public final MutableLiveData mutableSubscriptions;

    public final MutableLiveData subscriptions;

    public final MutableLiveData subscriptionsState;

    public final LiveData error;

    public final LiveData title;

    public final LiveData count;

    public SubscriptionsViewModel(UserSessionRepository session, GetHomeSubscriptions getHomeSubscriptions, SetSubscriptionsPreference setSubscriptionsPreference, SetSubscriptionsChanged setSubscriptionsChanged) {
        this.session = session;
        this.getHomeSubscriptions = getHomeSubscriptions;
        this.setSubscriptionsPreference = setSubscriptionsPreference;
        this.setSubscriptionsChanged = setSubscriptionsChanged;
        this.mutableSubscriptions = new MutableLiveData<>();
        // subscriptions is the same object as mutableSubscriptions, so values set on the mutable
        // field reach observers of the exposed one.
        this.subscriptions = this.mutableSubscriptions;
        this.subscriptionsState = new MutableLiveData<>();
        // error, title and count all derive from subscriptionsState. title and count use
        // Transformations.map, which recomputes them on each new state while they are observed.
        this.error = ErrorLiveDataUtils.switchToErrors(this.subscriptionsState);
        this.title = Transformations.map(this.subscriptionsState, StateMappers.SUBSCRIPTIONS_TITLE);
        this.count = Transformations.map(this.subscriptionsState, StateMappers.SUBSCRIPTIONS_COUNT);
    }

    @Override
    public final void update(RecentsUpdate recentsUpdate) {
        // Each call builds a fresh LoadSubscriptionsAction, and nothing here checks for an earlier
        // one.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSubscriptionsAction(this, recentsUpdate, null), 3);
    }

    @Override
    public final void load() {
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadComicsContinuation(this, null), 3);
    }

    @Override
    public final LiveData error() {
        return this.error;
    }

    @Override
    public final MutableLiveData subscriptions() {
        return this.subscriptions;
    }

    @Override
    public final LiveData count() {
        return this.count;
    }

    @Override
    public final LiveData title() {
        return this.title;
    }
}
