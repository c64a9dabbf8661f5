/*
 * Supplies an ExploreViewModelFactory to the dependency graph. The constructor only records a
 * component reference and five providers. get() resolves the session repository, the
 * adult-preference sync, the main-navigation state, and the explore preference setter and state
 * getter, then builds a new factory from them in that order. No instance is cached here, so
 * sharing depends on how the graph wraps this provider.
 */
package app.explore2;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.explore.GetStateExplorePreference;
import com.lorvarix.library.domain.explore.SetExplorePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import explore2.ExploreViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, get() can be called repeatedly and builds a new ExploreViewModelFactory
 * each time.
 */
public final class ExploreViewModelProvider implements Factory<ExploreViewModelFactory> {
    public final UserUseCaseRegistry component;
    public final Provider<UserSessionRepository> userProvider;
    public final Provider<SyncUserAdultPreference> syncUserAdultPreferenceProvider;
    public final Provider<GetStateMainNavigation> getStateMainNavigationProvider;
    public final Provider<SetExplorePreference> setExplorePreferenceProvider;
    public final Provider<GetStateExplorePreference> getStateExplorePreferenceProvider;

    public ExploreViewModelProvider(
            UserUseCaseRegistry component,
            Provider<UserSessionRepository> userProvider,
            Provider<SyncUserAdultPreference> syncUserAdultPreferenceProvider,
            Provider<GetStateMainNavigation> getStateMainNavigationProvider,
            Provider<SetExplorePreference> setExplorePreferenceProvider,
            Provider<GetStateExplorePreference> getStateExplorePreferenceProvider
    ) {
        this.component = component;
        this.userProvider = userProvider;
        this.syncUserAdultPreferenceProvider = syncUserAdultPreferenceProvider;
        this.getStateMainNavigationProvider = getStateMainNavigationProvider;
        this.setExplorePreferenceProvider = setExplorePreferenceProvider;
        this.getStateExplorePreferenceProvider = getStateExplorePreferenceProvider;
    }

    @Override
    public ExploreViewModelFactory get() {
        // Resolution happens on every call, so each provider's scope decides whether the same use
        // case object comes back.
        UserSessionRepository user = userProvider.get();
        SyncUserAdultPreference syncUserAdultPreference = syncUserAdultPreferenceProvider.get();
        GetStateMainNavigation getStateMainNavigation = getStateMainNavigationProvider.get();
        SetExplorePreference setExplorePreference = setExplorePreferenceProvider.get();
        GetStateExplorePreference getStateExplorePreference = getStateExplorePreferenceProvider.get();

        // Argument order mirrors the ExploreViewModelFactory constructor; the two
        // explore-preference use cases go last, the setter before the state getter.
        return new ExploreViewModelFactory(
                user,
                syncUserAdultPreference,
                getStateMainNavigation,
                setExplorePreference,
                getStateExplorePreference
        );
    }
}
