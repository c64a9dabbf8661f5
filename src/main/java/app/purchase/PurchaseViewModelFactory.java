/*
 * Builds PurchaseAllEpisodesViewModel instances for a ViewModelProvider. It passes along a session
 * repository and the purchase-all-episodes and balance-sync use cases held since construction.
 */
package app.purchase;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.purchase.GetPurchaseAllEpisodes;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

public final class PurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final GetPurchaseAllEpisodes getPurchaseAllEpisodes;
    public final SyncUserBalance syncUserBalance;

    public PurchaseViewModelFactory(
            UserSessionRepository user,
            GetPurchaseAllEpisodes getPurchaseAllEpisodes,
            SyncUserBalance syncUserBalance
    ) {
        this.user = user;
        this.getPurchaseAllEpisodes = getPurchaseAllEpisodes;
        this.syncUserBalance = syncUserBalance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This succeeds only for PurchaseViewModel.class or its supertypes: ViewModel.class
        // passes, but PurchaseAllEpisodesViewModel.class does not. The check asks whether the
        // requested class can hold a PurchaseViewModel, not the reverse.
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            return (T) new PurchaseAllEpisodesViewModel(
                    user,
                    getPurchaseAllEpisodes,
                    syncUserBalance
            );
        }
        throw new IllegalStateException();
    }
}
