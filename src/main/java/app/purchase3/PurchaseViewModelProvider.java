/*
 * Supplies a PurchaseViewModelFactory on each call to get, built from a UserSessionRepository, a
 * GetUserBalanceForContent and a SetPurchase taken from three javax.inject providers.
 */
package app.purchase3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import comic.purchase.PurchaseViewModelFactory;

/**
 * Provider creating the purchase view model factory from its injected dependencies.
 *
 * 注入された依存性から購入ビューモデルのファクトリを作成するプロバイダ。
 */
public final class PurchaseViewModelProvider implements dagger.internal.Factory {

    public final ActivityHolder dependencies;

    public final javax.inject.Provider userViewModelProvider;

    public final javax.inject.Provider getUserBalanceProvider;

    public final javax.inject.Provider setPurchaseProvider;

    public PurchaseViewModelProvider(
            ActivityHolder dependencies,
            javax.inject.Provider userViewModelProvider,
            javax.inject.Provider getUserBalanceProvider,
            javax.inject.Provider setPurchaseProvider) {

        this.dependencies = dependencies;
        this.userViewModelProvider = userViewModelProvider;
        this.getUserBalanceProvider = getUserBalanceProvider;
        this.setPurchaseProvider = setPurchaseProvider;
    }

    @Override
    public final Object get() {

        // Each provider's get is called again on every call, so whether factories share these
        // dependencies depends on how the providers are scoped; a provider that returns another
        // type fails here with ClassCastException.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetUserBalanceForContent getUserBalanceForContent =
                (GetUserBalanceForContent) getUserBalanceProvider.get();
        SetPurchase setPurchase = (SetPurchase) setPurchaseProvider.get();

        return new PurchaseViewModelFactory(
                userViewModel, getUserBalanceForContent, setPurchase);
    }
}
