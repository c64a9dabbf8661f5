/*
 * Dagger factory that reads the UserSessionRepository and the two ZaldaRo preference use cases
 * from their providers. It checks module and each value, then passes them to
 * ZaldaRoViewModelFactory in that order.
 */
package app.series.recent;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.weltemex.ZaldaRoViewModelFactory;

import com.lorvarix.library.domain.series.recent.GetStateZaldaRoPreference;
import com.lorvarix.library.domain.series.recent.SetZaldaRoPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ZaldaRoViewModelFactory on every get(), and nothing is cached.
 */
public final class ZaldaRoStateProvider implements Factory {
    /**
     * Used only for the getClass() call in get(). A null module throws NullPointerException there,
     * after all three providers have been read.
     */
    public final ZaldaRoDependencies module;
    public final Provider/*Provider<UserSessionRepository>*/ userViewModel;
    public final Provider/*Provider<SetZaldaRoPreference>*/ setZaldaRoPreference;
    public final Provider/*Provider<GetStateZaldaRoPreference>*/ getStateZaldaRoPreference;

    /**
     * Providers are matched by position and are not checked. Provider is untyped, so a mix-up
     * shows only as a ClassCastException in get().
     */
    public ZaldaRoStateProvider(ZaldaRoDependencies zaldaRoDependencies, Provider/*Provider<UserSessionRepository>*/ provider, Provider/*Provider<SetZaldaRoPreference>*/ provider2, Provider/*Provider<GetStateZaldaRoPreference>*/ provider3) {
        this.module = zaldaRoDependencies;
        this.userViewModel = provider;
        this.setZaldaRoPreference = provider2;
        this.getStateZaldaRoPreference = provider3;
    }

    @Override
    public final Object get() {
        // If a provider throws or its cast fails, the providers after it are not read and no
        // factory is built.
        UserSessionRepository authSession = (UserSessionRepository) this.userViewModel.get();
        SetZaldaRoPreference setZaldaRoPreference = (SetZaldaRoPreference) this.setZaldaRoPreference.get();
        GetStateZaldaRoPreference getStateZaldaRoPreference = (GetStateZaldaRoPreference) this.getStateZaldaRoPreference.get();
        this.module.getClass();
        // The UserSessionRepository is labelled "userViewModel", after its field name.
        KotlinRuntime.requireNotNullArgument(authSession, "userViewModel");
        KotlinRuntime.requireNotNullArgument(setZaldaRoPreference, "setZaldaRoPreference");
        KotlinRuntime.requireNotNullArgument(getStateZaldaRoPreference, "getStateZaldaRoPreference");
        // Arguments go in this order: the user session, then the setter, then the state getter.
        return new ZaldaRoViewModelFactory(authSession, setZaldaRoPreference, getStateZaldaRoPreference);
    }
}
