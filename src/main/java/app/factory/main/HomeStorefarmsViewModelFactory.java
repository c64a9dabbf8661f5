/*
 * Dagger factory binding that builds a StorefarmsViewModelFactory from the session repository and
 * the home storefarms reader, keeping its HomeStorefarmsScope module as a field; get() returns
 * Object under the raw Factory type.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.home.GetHomeStorefarms;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.viewmodel.StorefarmsViewModelFactory;

public final class HomeStorefarmsViewModelFactory implements Factory {

    @NonNull
    public final HomeStorefarmsScope module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetHomeStorefarms> getHomeStorefarmsProvider;

    public HomeStorefarmsViewModelFactory(@NonNull HomeStorefarmsScope module, @NonNull Provider<UserSessionRepository> userViewModelProvider, @NonNull Provider<GetHomeStorefarms> getHomeStorefarmsProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getHomeStorefarmsProvider = getHomeStorefarmsProvider;
    }

    @Override
    public Object get() {
        // Both providers are read again on every call, giving a new instance each time.
        return new StorefarmsViewModelFactory(userViewModelProvider.get(), getHomeStorefarmsProvider.get());
    }
}
