/*
 * Dagger factory that builds a RecentsPreferenceViewModelFactory from the set and get
 * recents-preference use cases. get reads both providers, fails with NullPointerException if
 * module is null, passes each value through checkNotNullParameter under its own name, and returns
 * a new factory each time.
 */
package app.recents.di;

import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import recents.viewmodel.RecentsPreferenceViewModelFactory;

public final class RecentsPreferenceProvider implements Factory {
	public final RecentsUseCaseDependencies module;
	public final Provider setRecentsPreferenceProvider;
	public final Provider getRecentsPreferenceProvider;

	public RecentsPreferenceProvider(RecentsUseCaseDependencies module, Provider setRecentsPreferenceProvider,
			Provider getRecentsPreferenceProvider) {
		this.module = module;
		this.setRecentsPreferenceProvider = setRecentsPreferenceProvider;
		this.getRecentsPreferenceProvider = getRecentsPreferenceProvider;
	}

	@Override
	public Object get() {
		// The setter comes first and the getter second, matching the constructor below; wiring the
		// providers the other way round makes these casts throw ClassCastException.
		SetRecentsPreference setRecentsPreference = (SetRecentsPreference) this.setRecentsPreferenceProvider.get();
		GetRecentsPreference getRecentsPreference = (GetRecentsPreference) this.getRecentsPreferenceProvider.get();
		this.module.getClass();
		Intrinsics.checkNotNullParameter(setRecentsPreference, "setRecentsPreference");
		Intrinsics.checkNotNullParameter(getRecentsPreference, "getRecentsPreference");
		return new RecentsPreferenceViewModelFactory(setRecentsPreference, getRecentsPreference);
	}
}
