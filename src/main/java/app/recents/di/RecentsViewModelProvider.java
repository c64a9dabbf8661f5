/*
 * Dagger factory that assembles a RecentsListViewModelFactory from a user session repository and
 * eight recents use cases covering listing, removal, preference, change state and search. Each get
 * call reads all nine providers in a fixed order, checks module with getClass, passes every value
 * through checkNotNullParameter, and constructs a new factory. The fields, the constructor
 * parameters and the factory call all list the same nine values in the same order.
 */
package app.recents.di;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.recents.GetRecents;
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsSearch;
import com.lorvarix.library.domain.comic.recents.InitializeRecentsSearch;
import com.lorvarix.library.domain.comic.recents.RemoveRecents;
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsSearch;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import recents.viewmodel.RecentsListViewModelFactory;

public final class RecentsViewModelProvider implements Factory {
	/**
	 * Used only for the getClass call in get, which makes a null module throw
	 * NullPointerException.
	 */
	public final RecentsUseCaseScope module;
	public final Provider userViewModelProvider;
	public final Provider getRecentsProvider;
	public final Provider removeRecentsProvider;
	public final Provider getRecentsPreferenceProvider;
	public final Provider setRecentsChangedProvider;
	public final Provider getStateRecentsChangedProvider;
	public final Provider initializeRecentsSearchProvider;
	public final Provider setRecentsSearchProvider;
	public final Provider getStateRecentsSearchProvider;

	public RecentsViewModelProvider(RecentsUseCaseScope module, Provider userViewModelProvider,
			Provider getRecentsProvider, Provider removeRecentsProvider, Provider getRecentsPreferenceProvider,
			Provider setRecentsChangedProvider, Provider getStateRecentsChangedProvider,
			Provider initializeRecentsSearchProvider, Provider setRecentsSearchProvider,
			Provider getStateRecentsSearchProvider) {
		this.module = module;
		this.userViewModelProvider = userViewModelProvider;
		this.getRecentsProvider = getRecentsProvider;
		this.removeRecentsProvider = removeRecentsProvider;
		this.getRecentsPreferenceProvider = getRecentsPreferenceProvider;
		this.setRecentsChangedProvider = setRecentsChangedProvider;
		this.getStateRecentsChangedProvider = getStateRecentsChangedProvider;
		this.initializeRecentsSearchProvider = initializeRecentsSearchProvider;
		this.setRecentsSearchProvider = setRecentsSearchProvider;
		this.getStateRecentsSearchProvider = getStateRecentsSearchProvider;
	}

	@Override
	public Object get() {
		// All providers are read before any check runs, so a throwing provider stops the build
		// before validation. Each value is cast to its use-case type, so a provider wired into the
		// wrong slot fails here with ClassCastException.
		UserSessionRepository authSession = (UserSessionRepository) this.userViewModelProvider.get();
		GetRecents getRecents = (GetRecents) this.getRecentsProvider.get();
		RemoveRecents removeRecents = (RemoveRecents) this.removeRecentsProvider.get();
		GetRecentsPreference getRecentsPreference = (GetRecentsPreference) this.getRecentsPreferenceProvider.get();
		SetRecentsChanged setRecentsChanged = (SetRecentsChanged) this.setRecentsChangedProvider.get();
		GetStateRecentsChanged getStateRecentsChanged = (GetStateRecentsChanged) this.getStateRecentsChangedProvider
				.get();
		InitializeRecentsSearch initializeRecentsSearch = (InitializeRecentsSearch) this.initializeRecentsSearchProvider
				.get();
		SetRecentsSearch setRecentsSearch = (SetRecentsSearch) this.setRecentsSearchProvider.get();
		GetStateRecentsSearch getStateRecentsSearch = (GetStateRecentsSearch) this.getStateRecentsSearchProvider.get();
		this.module.getClass();
		// The session value is labelled userViewModel in this check, not authSession.
		Intrinsics.checkNotNullParameter(authSession, "userViewModel");
		Intrinsics.checkNotNullParameter(getRecents, "getRecents");
		Intrinsics.checkNotNullParameter(removeRecents, "removeRecents");
		Intrinsics.checkNotNullParameter(getRecentsPreference, "getRecentsPreference");
		Intrinsics.checkNotNullParameter(setRecentsChanged, "setRecentsChanged");
		Intrinsics.checkNotNullParameter(getStateRecentsChanged, "getStateRecentsChanged");
		Intrinsics.checkNotNullParameter(initializeRecentsSearch, "initializeRecentsSearch");
		Intrinsics.checkNotNullParameter(setRecentsSearch, "setRecentsSearch");
		Intrinsics.checkNotNullParameter(getStateRecentsSearch, "getStateRecentsSearch");
		// The argument order must match the RecentsListViewModelFactory constructor. A new
		// instance is made on every call, and nothing here caches it, so sharing one factory
		// depends on how callers scope it.
		return new RecentsListViewModelFactory(authSession, getRecents, removeRecents, getRecentsPreference,
				setRecentsChanged, getStateRecentsChanged, initializeRecentsSearch, setRecentsSearch,
				getStateRecentsSearch);
	}
}
