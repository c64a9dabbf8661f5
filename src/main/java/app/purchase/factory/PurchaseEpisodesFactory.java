/*
 * Dagger factory that, on each get, reads the session repository and the purchase use case from
 * their providers and returns a new PurchaseEpisodesViewModelFactory built from them. The module
 * is used only through getClass, which throws NullPointerException if it is null.
 */
package app.purchase.factory;

import app.auth.UserSessionRepository;
import app.purchase.PurchaseEpisodesViewModelFactory;
import com.lorvarix.library.domain.purchase.PurchaseAllEpisodes;

public final class PurchaseEpisodesFactory
implements dagger.internal.Factory {
    public final PurchaseDependencies module;
    public final javax.inject.Provider userProvider;
    public final javax.inject.Provider episodesProvider;

    public PurchaseEpisodesFactory(PurchaseDependencies module, javax.inject.Provider userViewModelProvider, javax.inject.Provider purchaseAllEpisodesProvider) {
        this.module = module;
        this.userProvider = userViewModelProvider;
        this.episodesProvider = purchaseAllEpisodesProvider;
    }

    @Override
    public Object get() {
        // Both providers are read again on every get, so no factory instance is reused between
        // calls.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userProvider.get();
        PurchaseAllEpisodes purchaseAllEpisodes = (PurchaseAllEpisodes) this.episodesProvider.get();
        this.module.getClass();
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(purchaseAllEpisodes, "purchaseAllEpisodes");
        return new PurchaseEpisodesViewModelFactory(userViewModel, purchaseAllEpisodes);
    }
}
