/*
 * Dagger factory binding that builds a RecentsViewModelFactory from the session repository, the
 * home recents reader, and the setters for the recents preference and the recents-changed state.
 * The module, a RecentsScope, is kept as a field with the providers. With the raw Factory type,
 * get() returns Object for the caller to cast.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;
import com.lorvarix.library.domain.home.GetHomeRecents;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.viewmodel.RecentsViewModelFactory;

public final class HomeRecentsViewModelFactory implements Factory {

    @NonNull
    public final RecentsScope module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetHomeRecents> getHomeRecentsProvider;
    @NonNull
    public final Provider<SetRecentsPreference> setRecentsPreferenceProvider;
    @NonNull
    public final Provider<SetRecentsChanged> setRecentsChangedProvider;

    public HomeRecentsViewModelFactory(
            @NonNull RecentsScope module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<GetHomeRecents> getHomeRecentsProvider,
            @NonNull Provider<SetRecentsPreference> setRecentsPreferenceProvider,
            @NonNull Provider<SetRecentsChanged> setRecentsChangedProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeRecentsProvider = getHomeRecentsProvider;
        this.setRecentsPreferenceProvider = setRecentsPreferenceProvider;
        this.setRecentsChangedProvider = setRecentsChangedProvider;
    }

    @Override
    public Object get() {
        // All four providers are read on every call and passed in constructor order, so each call
        // yields a new RecentsViewModelFactory.
        return new RecentsViewModelFactory(
                userViewModelProvider.get(),
                getHomeRecentsProvider.get(),
                setRecentsPreferenceProvider.get(),
                setRecentsChangedProvider.get()
        );
    }
}
