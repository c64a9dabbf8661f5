/*
 * Builds a LibraryViewModel from five dependencies that are given once to the constructor and
 * passed unchanged to every view model this factory creates.
 */
package app.library2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.comic.library.GetStateLibraryPreference;
import com.lorvarix.library.domain.comic.library.SetLibraryPreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

/**
 * Factory for the library view model.
 *
 * ライブラリーのビューモデルのためのファクトリ。
 */
public final class LibraryViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository userViewModel;

    public final SyncUserAdultPreference syncUserAdultPreference;

    public final GetStateMainNavigation getStateMainNavigation;

    public final SetLibraryPreference setLibraryPreference;

    public final GetStateLibraryPreference getStateLibraryPreference;

    public LibraryViewModelFactory(
            UserSessionRepository userViewModel,
            SyncUserAdultPreference syncUserAdultPreference,
            GetStateMainNavigation getStateMainNavigation,
            SetLibraryPreference setLibraryPreference,
            GetStateLibraryPreference getStateLibraryPreference) {

        this.userViewModel = userViewModel;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.setLibraryPreference = setLibraryPreference;
        this.getStateLibraryPreference = getStateLibraryPreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {

        // isAssignableFrom passes only when modelClass is LibraryViewModelBase or one of its
        // supertypes, such as ViewModel or BalanceSource. Requesting LibraryViewModel.class
        // itself, or any unrelated class, throws IllegalStateException with no message.
        if (!modelClass.isAssignableFrom(LibraryViewModelBase.class)) {
            throw new IllegalStateException();
        }

        // Each call builds a new instance; whether one is reused across calls is decided by the
        // ViewModelProvider that calls create.
        return new LibraryViewModel(
                userViewModel,
                syncUserAdultPreference,
                getStateMainNavigation,
                setLibraryPreference,
                getStateLibraryPreference);
    }
}
