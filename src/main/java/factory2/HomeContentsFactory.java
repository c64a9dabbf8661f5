/*
 * Dagger factory that builds a new HomeContentsViewModelFactory on every get. It uses a store, a
 * user session repository and a home-contents use case read fresh from their providers.
 */
package factory2;

import app.auth.UserSessionRepository;

import app.browse.HomeContentsViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksHomeContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContentsFactory implements Factory {
    public final HomeContentsModule module;
    public final Provider storeProvider;
    public final Provider userViewModelProvider;
    public final Provider getBooksHomeContentsProvider;

    public HomeContentsFactory(HomeContentsModule module, Provider storeProvider, Provider userViewModelProvider, Provider getBooksHomeContentsProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.getBooksHomeContentsProvider = getBooksHomeContentsProvider;
    }

    @Override
    public final Object get() {
        Store store = (Store)this.storeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository)this.userViewModelProvider.get();
        GetBooksHomeContents getBooksHomeContents = (GetBooksHomeContents)this.getBooksHomeContentsProvider.get();
        // The store is passed before the repository here, the opposite order to the one
        // BookListFactory uses.
        return new HomeContentsViewModelFactory(store, userViewModel, getBooksHomeContents);
    }
}
