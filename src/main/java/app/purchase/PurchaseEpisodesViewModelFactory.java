/*
 * Creates the episode-purchase view model for a ViewModelProvider from a stored session repository
 * and PurchaseAllEpisodes use case, passed in that order.
 */
package app.purchase;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.purchase.PurchaseAllEpisodes;

public final class PurchaseEpisodesViewModelFactory implements ViewModelProvider.Factory {
    public final PurchaseAllEpisodes purchaseAllEpisodes;
    public final UserSessionRepository user;

    public PurchaseEpisodesViewModelFactory(UserSessionRepository user, PurchaseAllEpisodes purchaseAllEpisodes) {
        this.user = user;
        this.purchaseAllEpisodes = purchaseAllEpisodes;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This check passes only when the requested class is BaseEpisodesViewModel or one of its
        // supertypes, such as ViewModel. Asking for a subclass fails it and reaches the
        // IllegalStateException.
        if (modelClass.isAssignableFrom(BaseEpisodesViewModel.class)) {
            PurchaseAllEpisodes purchaseAllEpisodes = this.purchaseAllEpisodes;
            UserSessionRepository user = this.user;
            return (T) new PurchaseAllEpisodesViewModel2(user, purchaseAllEpisodes);
        }
        throw new IllegalStateException();
    }
}
