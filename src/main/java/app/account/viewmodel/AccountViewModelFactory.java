/*
 * Builds the account screen's view model through the AndroidX factory hook. The constructor keeps
 * a session repository, an AccountManager, a ServerEnvironment and a SyncUser, and create hands
 * all four to a new SyncViewModel. Only a request for RefreshableViewModel or one of its
 * supertypes gets an instance; any other class throws.
 */
package app.account.viewmodel;

import app.auth.UserSessionRepository;

import app.comic4.ServerEnvironment;

import android.accounts.AccountManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.user.SyncUser;

import app.di7.Intrinsics;

public final class AccountViewModelFactory implements ViewModelProvider.Factory {
	public final UserSessionRepository userViewModel;
	public final AccountManager accountManager;
	public final ServerEnvironment settingsStore;
	public final SyncUser syncUser;

	public AccountViewModelFactory(UserSessionRepository userViewModel, AccountManager accountManager,
			ServerEnvironment settingsStore, SyncUser syncUser) {
		this.userViewModel = userViewModel;
		this.accountManager = accountManager;
		this.settingsStore = settingsStore;
		this.syncUser = syncUser;
	}

	@Override
	public final ViewModel create(Class modelClass) {
		ViewModel viewModel;

		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		// Passes when modelClass is RefreshableViewModel or a supertype such as ViewModel or
		// Object; asking for a subclass of RefreshableViewModel fails this test.
		if (modelClass.isAssignableFrom(RefreshableViewModel.class)) {
			ServerEnvironment serverEnvironment = this.settingsStore;
			SyncUser syncUser = this.syncUser;
			UserSessionRepository authSession = this.userViewModel;
			AccountManager accountManager = this.accountManager;
			viewModel = new SyncViewModel(authSession, accountManager, serverEnvironment, syncUser);
		} else {
			// A refused class gets an exception with no message, never a null result.
			throw new IllegalStateException();
		}
		return viewModel;
	}
}
