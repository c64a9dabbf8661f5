package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.home.GetHomeStorefarms;

import inject.Provider2;

import app.eltetec.BindingFactory;

import app.viewmodel.StorefarmsViewModelFactory;

/**
 * Binding that pairs the session repository with the home-storefarms query into a new
 * StorefarmsViewModelFactory on each get().
 */
public final class HomeStorefarmsViewModelFactory implements BindingFactory {

    @NonNull
    public final ArtistComicsFragment module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<GetHomeStorefarms> getHomeStorefarmsProvider;

    public HomeStorefarmsViewModelFactory(@NonNull ArtistComicsFragment module, @NonNull Provider2<UserSessionRepository> userViewModelProvider, @NonNull Provider2<GetHomeStorefarms> getHomeStorefarmsProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeStorefarmsProvider = getHomeStorefarmsProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved at call time, not when this binding is built.
        return new StorefarmsViewModelFactory(userViewModelProvider.get(), getHomeStorefarmsProvider.get());
    }
}
