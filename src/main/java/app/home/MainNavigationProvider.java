/*
 * Dagger factory for a FreeSettingsViewModelFactory, which needs five dependencies: a user session
 * repository, SyncUserAdultPreference, GetStateMainNavigation, GetFreePreference and
 * SetFreePreference. The static create method and the constructor only store the module and five
 * providers. All resolution happens lazily in get, which reads every provider once, checks that
 * the module is non-null, hands each value with its parameter name to
 * KotlinRuntime.checkNotNullParameter, and returns a new factory built from them.
 */
package app.home;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.free.comics.FreeSettingsViewModelFactory;

import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.free.SetFreePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainNavigationProvider implements Factory {
    public final MainNavigationModule module;

    public final Provider userViewModelProvider;

    public final Provider syncAdultPreferenceProvider;

    public final Provider navigationProvider;

    public final Provider freePreferenceProvider;

    public final Provider setFreePreferenceProvider;

    public MainNavigationProvider(MainNavigationModule module, Provider userViewModelProvider, Provider syncAdultPreferenceProvider, Provider navigationProvider, Provider freePreferenceProvider, Provider setFreePreferenceProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.syncAdultPreferenceProvider = syncAdultPreferenceProvider;
        this.navigationProvider = navigationProvider;
        this.freePreferenceProvider = freePreferenceProvider;
        this.setFreePreferenceProvider = setFreePreferenceProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same six arguments in the same
     * order; it does no checking of its own, so a null provider is only noticed when get
     * dereferences it.
     */
    public static MainNavigationProvider create(MainNavigationModule module, Provider userViewModelProvider, Provider syncAdultPreferenceProvider, Provider navigationProvider, Provider freePreferenceProvider, Provider setFreePreferenceProvider) {
        return new MainNavigationProvider(module, userViewModelProvider, syncAdultPreferenceProvider, navigationProvider, freePreferenceProvider, setFreePreferenceProvider);
    }

    @Override
    public Object get() {
        // Resolution order follows the constructor parameter order, and each provider is hit
        // exactly once per get call, so five providers mean five lookups per factory built.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        SyncUserAdultPreference syncUserAdultPreference = (SyncUserAdultPreference) syncAdultPreferenceProvider.get();
        GetStateMainNavigation getStateMainNavigation = (GetStateMainNavigation) navigationProvider.get();
        GetFreePreference getFreePreference = (GetFreePreference) freePreferenceProvider.get();
        SetFreePreference setFreePreference = (SetFreePreference) setFreePreferenceProvider.get();
        // getClass on a null module throws NullPointerException before any of the five dependency
        // checks below.
        module.getClass();
        // The name strings passed here match the FreeSettingsViewModelFactory parameter names.
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(syncUserAdultPreference, "syncUserAdultPreference");
        KotlinRuntime.checkNotNullParameter(getStateMainNavigation, "getStateMainNavigation");
        KotlinRuntime.checkNotNullParameter(getFreePreference, "getFreePreference");
        KotlinRuntime.checkNotNullParameter(setFreePreference, "setFreePreference");
        // The argument order mirrors the resolution order above; swapping the two preference use
        // cases would still compile only if their types matched, so the casts above are what tie
        // each provider to its slot.
        return new FreeSettingsViewModelFactory(userViewModel, syncUserAdultPreference, getStateMainNavigation, getFreePreference, setFreePreference);
    }

}
