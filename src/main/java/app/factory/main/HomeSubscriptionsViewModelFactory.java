/*
 * Dagger factory binding that builds a SubscriptionsViewModelFactory from the session repository,
 * the home subscriptions reader, and the setters for the subscriptions preference and the
 * subscriptions-changed state. It has the same shape as HomeRecentsViewModelFactory, with a
 * SubscriptionsScope module kept as a field. As the raw Factory type is implemented, get() returns
 * Object and callers cast it.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;
import com.lorvarix.library.domain.home.GetHomeSubscriptions;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.viewmodel.SubscriptionsViewModelFactory;

public final class HomeSubscriptionsViewModelFactory implements Factory {

    @NonNull
    public final SubscriptionsScope module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetHomeSubscriptions> getHomeSubscriptionsProvider;
    @NonNull
    public final Provider<SetSubscriptionsPreference> setSubscriptionsPreferenceProvider;
    @NonNull
    public final Provider<SetSubscriptionsChanged> setSubscriptionsChangedProvider;

    public HomeSubscriptionsViewModelFactory(
            @NonNull SubscriptionsScope module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<GetHomeSubscriptions> getHomeSubscriptionsProvider,
            @NonNull Provider<SetSubscriptionsPreference> setSubscriptionsPreferenceProvider,
            @NonNull Provider<SetSubscriptionsChanged> setSubscriptionsChangedProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeSubscriptionsProvider = getHomeSubscriptionsProvider;
        this.setSubscriptionsPreferenceProvider = setSubscriptionsPreferenceProvider;
        this.setSubscriptionsChangedProvider = setSubscriptionsChangedProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor order on every call: session repository, reader,
        // preference setter, then changed-state setter. No instance is cached, so each call builds
        // a new factory.
        return new SubscriptionsViewModelFactory(
                userViewModelProvider.get(),
                getHomeSubscriptionsProvider.get(),
                setSubscriptionsPreferenceProvider.get(),
                setSubscriptionsChangedProvider.get()
        );
    }
}
