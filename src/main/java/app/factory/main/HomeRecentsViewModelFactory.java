package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;
import com.lorvarix.library.domain.home.GetHomeRecents;

import inject.Provider2;

import app.eltetec.BindingFactory;

import app.viewmodel.RecentsViewModelFactory;

/**
 * Binding that builds a RecentsViewModelFactory from the session repository, the home-recents
 * query and the two recents setters.
 */
public final class HomeRecentsViewModelFactory implements BindingFactory {

    @NonNull
    public final PageViewHolder module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<GetHomeRecents> getHomeRecentsProvider;
    @NonNull
    public final Provider2<SetRecentsPreference> setRecentsPreferenceProvider;
    @NonNull
    public final Provider2<SetRecentsChanged> setRecentsChangedProvider;

    public HomeRecentsViewModelFactory(
            @NonNull PageViewHolder module,
            @NonNull Provider2<UserSessionRepository> userViewModelProvider,
            @NonNull Provider2<GetHomeRecents> getHomeRecentsProvider,
            @NonNull Provider2<SetRecentsPreference> setRecentsPreferenceProvider,
            @NonNull Provider2<SetRecentsChanged> setRecentsChangedProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeRecentsProvider = getHomeRecentsProvider;
        this.setRecentsPreferenceProvider = setRecentsPreferenceProvider;
        this.setRecentsChangedProvider = setRecentsChangedProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider again and returns a new factory. The preference setter
        // precedes the changed setter, matching the target constructor's order.
        return new RecentsViewModelFactory(
                userViewModelProvider.get(),
                getHomeRecentsProvider.get(),
                setRecentsPreferenceProvider.get(),
                setRecentsChangedProvider.get()
        );
    }
}
