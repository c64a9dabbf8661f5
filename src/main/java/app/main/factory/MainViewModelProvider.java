/*
 * Dagger factory that, on each get, reads a user-session repository, a sync-adult-preference use
 * case and a main-navigation state use case from its providers and wraps them in a new
 * AdultPreferenceViewModelFactory.
 */
package app.main.factory;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.main.AdultPreferenceViewModelFactory;

import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

public final class MainViewModelProvider implements Factory {
	public final ApplicationModule module;

	public final Provider userViewModelProvider;

	public final Provider syncUserAdultPreferenceProvider;

	public final Provider getStateMainNavigationProvider;

	public MainViewModelProvider(final ApplicationModule module, final Provider userViewModelProvider, final Provider syncUserAdultPreferenceProvider, final Provider getStateMainNavigationProvider) {
		this.module = module;
		this.userViewModelProvider = userViewModelProvider;
		this.syncUserAdultPreferenceProvider = syncUserAdultPreferenceProvider;
		this.getStateMainNavigationProvider = getStateMainNavigationProvider;
	}

	@Override
	public final Object get() {
		// Values are fetched in field order before any of them is checked.
		final Object value = this.userViewModelProvider.get();
		final Object value2 = this.syncUserAdultPreferenceProvider.get();
		final Object value3 = this.getStateMainNavigationProvider.get();
		// getClass only dereferences the module, making a null module fail with
		// NullPointerException; the module supplies nothing else.
		this.module.getClass();
		Intrinsics.checkNotNull(value, "userViewModel");
		Intrinsics.checkNotNull(value2, "syncUserAdultPreference");
		Intrinsics.checkNotNull(value3, "getStateMainNavigation");
		// The casts throw ClassCastException if a provider yields an object of another type.
		return new AdultPreferenceViewModelFactory((UserSessionRepository)value, (SyncUserAdultPreference)value2, (GetStateMainNavigation)value3);
	}
}
