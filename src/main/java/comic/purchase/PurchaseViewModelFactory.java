/*
 * Supplies PurchaseViewModel to a ViewModelProvider, handing each new instance the session
 * repository, balance use case and SetPurchase given to the factory. The factory stores these
 * without checking them; the PurchaseViewModel constructor checks them for null.
 */
package comic.purchase;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import runtime.RuntimeHelpers;

public final class PurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetUserBalanceForContent getUserBalance;
    public final SetPurchase setPurchase;

    public PurchaseViewModelFactory(UserSessionRepository userSessionRepository, GetUserBalanceForContent getUserBalanceForContent, SetPurchase setPurchase) {
        this.userViewModel = userSessionRepository;
        this.getUserBalance = getUserBalanceForContent;
        this.setPurchase = setPurchase;
    }

    @Override
    public final ViewModel create(Class cls) {
        RuntimeHelpers.checkNotNullParameter(cls, "modelClass");
        // This matches only when the requested class is PurchaseViewModelBase or one of its
        // supertypes, such as ViewModel. A request for PurchaseViewModel itself, or for any
        // unrelated class, throws IllegalStateException with no message.
        if (cls.isAssignableFrom(PurchaseViewModelBase.class)) {
            return new PurchaseViewModel(this.userViewModel, this.getUserBalance, this.setPurchase);
        }
        throw new IllegalStateException();
    }
}
