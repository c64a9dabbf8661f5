package app.purchase3;

import app.auth.AuthSession;

import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import comic.purchase.PurchaseViewModelFactory;

/**
 * Provider creating the purchase view model factory from its injected dependencies.
 *
 * 注入された依存性から購入ビューモデルのファクトリを作成するプロバイダ。
 */
public final class PurchaseViewModelProvider implements fm.b {

    public final ActivityHolder dependencies;

    public final en.a_2 userViewModelProvider;

    public final en.a_2 getUserBalanceProvider;

    public final en.a_2 setPurchaseProvider;

    public PurchaseViewModelProvider(
            ActivityHolder dependencies,
            en.a_2 userViewModelProvider,
            en.a_2 getUserBalanceProvider,
            en.a_2 setPurchaseProvider) {

        this.dependencies = dependencies;
        this.userViewModelProvider = userViewModelProvider;
        this.getUserBalanceProvider = getUserBalanceProvider;
        this.setPurchaseProvider = setPurchaseProvider;
    }

    /**
     * Each call reads all three providers and returns a new factory. A provider that yields
     * another type makes its cast throw ClassCastException.
     */
    @Override
    public final Object get() {

        AuthSession userViewModel = (AuthSession) userViewModelProvider.get();
        GetUserBalanceForContent getUserBalanceForContent =
                (GetUserBalanceForContent) getUserBalanceProvider.get();
        SetPurchase setPurchase = (SetPurchase) setPurchaseProvider.get();

        // The argument order must match the factory constructor: the session, then the balance
        // lookup, then the purchase setter.
        return new PurchaseViewModelFactory(
                userViewModel, getUserBalanceForContent, setPurchase);
    }
}
