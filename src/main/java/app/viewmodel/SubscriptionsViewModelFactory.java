/*
 * Makes SubscriptionsViewModel instances from the session and three subscriptions use cases, so
 * every ViewModel it creates shares the same dependency objects.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;
import com.lorvarix.library.domain.home.GetHomeSubscriptions;

public final class SubscriptionsViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository session;

    public final GetHomeSubscriptions getHomeSubscriptions;

    public final SetSubscriptionsPreference setSubscriptionsPreference;

    public final SetSubscriptionsChanged setSubscriptionsChanged;

    public SubscriptionsViewModelFactory(UserSessionRepository session, GetHomeSubscriptions getHomeSubscriptions, SetSubscriptionsPreference setSubscriptionsPreference, SetSubscriptionsChanged setSubscriptionsChanged) {
        this.session = session;
        this.getHomeSubscriptions = getHomeSubscriptions;
        this.setSubscriptionsPreference = setSubscriptionsPreference;
        this.setSubscriptionsChanged = setSubscriptionsChanged;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // The check is against BaseSubscriptionsViewModel, so asking for it or a supertype such as
        // ViewModel succeeds. Asking for SubscriptionsViewModel itself fails, because a base class
        // is not assignable to its subclass, and throws IllegalStateException.
        if (modelClass.isAssignableFrom(BaseSubscriptionsViewModel.class)) {
            return new SubscriptionsViewModel(this.session, this.getHomeSubscriptions, this.setSubscriptionsPreference, this.setSubscriptionsChanged);
        }
        throw new IllegalStateException();
    }
}
