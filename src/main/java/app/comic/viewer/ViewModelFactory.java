/*
 * A ViewModelProvider.Factory that builds EpisodePurchaseViewModel from the five dependencies
 * given to its constructor. It serves only requested classes that can accept a ViewerViewModel and
 * throws IllegalStateException for the rest.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.KotlinHelpers;
import app.episode.access.CheckBalanceUseCase;
import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

public final class ViewModelFactory
implements ViewModelProvider.Factory {
    public final ViewModelDependencies ownerScope;
    public final UserSessionRepository userViewModel;
    public final GetUserBalanceForContent balanceQuery;
    public final CheckBalanceUseCase cache;
    public final SetPurchase purchaseSetter;

    public ViewModelFactory(ViewModelDependencies viewModelDependencies, UserSessionRepository userViewModel, GetUserBalanceForContent getUserBalanceForContent, CheckBalanceUseCase checkBalanceUseCase, SetPurchase setPurchase) {
        this.ownerScope = viewModelDependencies;
        this.userViewModel = userViewModel;
        this.balanceQuery = getUserBalanceForContent;
        this.cache = checkBalanceUseCase;
        this.purchaseSetter = setPurchase;
    }

    @Override
    public ViewModel create(Class clazz) {
        KotlinHelpers.checkNotNullParameter(clazz, "modelClass");
        // isAssignableFrom requires the requested class to be ViewerViewModel or a supertype of
        // it. ViewerViewModel.class passes, while an unrelated class fails.
        if (clazz.isAssignableFrom(ViewerViewModel.class)) {
            // A new instance is built on each create call; ViewModelProvider keeps it per owner.
            return new EpisodePurchaseViewModel(this.ownerScope, this.userViewModel, this.balanceQuery, this.cache, this.purchaseSetter);
        }
        throw new IllegalStateException();
    }
}
