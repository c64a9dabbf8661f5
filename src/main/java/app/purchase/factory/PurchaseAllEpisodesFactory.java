/*
 * Dagger factory that, on each get, reads the session repository, the all-episodes purchase use
 * case and the balance sync use case from their providers and wraps them in a new
 * PurchaseViewModelFactory. The module takes part only through getClass, which throws
 * NullPointerException if it is null.
 */
package app.purchase.factory;

import app.auth.UserSessionRepository;
import app.factory.SwitchingProvider;
import app.purchase.PurchaseViewModelFactory;
import com.lorvarix.library.domain.purchase.GetPurchaseAllEpisodes;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

public final class PurchaseAllEpisodesFactory
implements dagger.internal.Factory {
    public final PurchaseAllEpisodesModule2 module;
    public final javax.inject.Provider userProvider;
    public final javax.inject.Provider episodesProvider;
    public final javax.inject.Provider balanceProvider;

    /**
     * The balance provider is typed as SwitchingProvider, while the other two accept any Provider.
     */
    public PurchaseAllEpisodesFactory(PurchaseAllEpisodesModule2 module, javax.inject.Provider userViewModelProvider, javax.inject.Provider getPurchaseAllEpisodesProvider, SwitchingProvider syncUserBalanceProvider) {
        this.module = module;
        this.userProvider = userViewModelProvider;
        this.episodesProvider = getPurchaseAllEpisodesProvider;
        this.balanceProvider = syncUserBalanceProvider;
    }

    @Override
    public Object get() {
        // The providers are read on every get, so each call builds a fresh
        // PurchaseViewModelFactory from whatever instances they return.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userProvider.get();
        GetPurchaseAllEpisodes getPurchaseAllEpisodes = (GetPurchaseAllEpisodes) this.episodesProvider.get();
        SyncUserBalance syncUserBalance = (SyncUserBalance) this.balanceProvider.get();
        this.module.getClass();
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(getPurchaseAllEpisodes, "getPurchaseAllEpisodes");
        li.d_2.checkNotNullParameter(syncUserBalance, "syncUserBalance");
        return new PurchaseViewModelFactory(userViewModel, getPurchaseAllEpisodes, syncUserBalance);
    }
}
