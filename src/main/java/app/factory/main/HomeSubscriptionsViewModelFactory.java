package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;
import com.lorvarix.library.domain.home.GetHomeSubscriptions;

import inject.Provider2;

import app.eltetec.BindingFactory;

import app.viewmodel.SubscriptionsViewModelFactory;

/**
 * Binding for SubscriptionsViewModelFactory. It has the same shape as the recents binding, with
 * subscription use cases in place of recents ones.
 */
public final class HomeSubscriptionsViewModelFactory implements BindingFactory {

    @NonNull
    public final SubscriptionsScope module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<GetHomeSubscriptions> getHomeSubscriptionsProvider;
    @NonNull
    public final Provider2<SetSubscriptionsPreference> setSubscriptionsPreferenceProvider;
    @NonNull
    public final Provider2<SetSubscriptionsChanged> setSubscriptionsChangedProvider;

    public HomeSubscriptionsViewModelFactory(
            @NonNull SubscriptionsScope module,
            @NonNull Provider2<UserSessionRepository> userViewModelProvider,
            @NonNull Provider2<GetHomeSubscriptions> getHomeSubscriptionsProvider,
            @NonNull Provider2<SetSubscriptionsPreference> setSubscriptionsPreferenceProvider,
            @NonNull Provider2<SetSubscriptionsChanged> setSubscriptionsChangedProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeSubscriptionsProvider = getHomeSubscriptionsProvider;
        this.setSubscriptionsPreferenceProvider = setSubscriptionsPreferenceProvider;
        this.setSubscriptionsChangedProvider = setSubscriptionsChangedProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved on every call, so each result is a separate factory. The order is
        // session, query, preference setter, then changed setter, as the target constructor
        // expects.
        return new SubscriptionsViewModelFactory(
                userViewModelProvider.get(),
                getHomeSubscriptionsProvider.get(),
                setSubscriptionsPreferenceProvider.get(),
                setSubscriptionsChangedProvider.get()
        );
    }
}
