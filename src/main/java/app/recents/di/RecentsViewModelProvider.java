package app.recents.di;

import app.auth.AuthSession;

import com.lorvarix.library.domain.comic.recents.GetRecents;
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsSearch;
import com.lorvarix.library.domain.comic.recents.InitializeRecentsSearch;
import com.lorvarix.library.domain.comic.recents.RemoveRecents;
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsSearch;

import en.Provider2;

import fm.Factory;

import app.di7.Intrinsics;

import recents.viewmodel.RecentsListViewModelFactory;

/**
 * Assembles a RecentsListViewModelFactory from the session and eight recents use cases; each get
 * call asks every provider again and returns a new factory.
 */
public final class RecentsViewModelProvider implements Factory {
	public final RecentsUseCaseScope module;
	public final Provider2 userViewModelProvider;
	public final Provider2 getRecentsProvider;
	public final Provider2 removeRecentsProvider;
	public final Provider2 getRecentsPreferenceProvider;
	public final Provider2 setRecentsChangedProvider;
	public final Provider2 getStateRecentsChangedProvider;
	public final Provider2 initializeRecentsSearchProvider;
	public final Provider2 setRecentsSearchProvider;
	public final Provider2 getStateRecentsSearchProvider;

	public RecentsViewModelProvider(RecentsUseCaseScope module, Provider2 userViewModelProvider,
			Provider2 getRecentsProvider, Provider2 removeRecentsProvider, Provider2 getRecentsPreferenceProvider,
			Provider2 setRecentsChangedProvider, Provider2 getStateRecentsChangedProvider,
			Provider2 initializeRecentsSearchProvider, Provider2 setRecentsSearchProvider,
			Provider2 getStateRecentsSearchProvider) {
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
		// The session comes from userViewModelProvider, and its null check below uses the name
		// "userViewModel", so a null session is reported under that name rather than authSession.
		AuthSession authSession = (AuthSession) this.userViewModelProvider.get();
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
		// getClass throws NullPointerException on a null module, so the module is required even
		// though nothing else here reads it.
		this.module.getClass();
		// Every provider has already been called here; checks run in constructor order and the
		// first null argument stops construction with its parameter name.
		Intrinsics.checkNotNullParameter(authSession, "userViewModel");
		Intrinsics.checkNotNullParameter(getRecents, "getRecents");
		Intrinsics.checkNotNullParameter(removeRecents, "removeRecents");
		Intrinsics.checkNotNullParameter(getRecentsPreference, "getRecentsPreference");
		Intrinsics.checkNotNullParameter(setRecentsChanged, "setRecentsChanged");
		Intrinsics.checkNotNullParameter(getStateRecentsChanged, "getStateRecentsChanged");
		Intrinsics.checkNotNullParameter(initializeRecentsSearch, "initializeRecentsSearch");
		Intrinsics.checkNotNullParameter(setRecentsSearch, "setRecentsSearch");
		Intrinsics.checkNotNullParameter(getStateRecentsSearch, "getStateRecentsSearch");
		return new RecentsListViewModelFactory(authSession, getRecents, removeRecents, getRecentsPreference,
				setRecentsChanged, getStateRecentsChanged, initializeRecentsSearch, setRecentsSearch,
				getStateRecentsSearch);
	}
}
