/*
 * Creates the payment screen's view model by handing the stored session repository, store,
 * preferences and five use cases to a CoinProductViewModel. Only requests for PaymentViewModel or
 * one of its supertypes are served; any other class fails.
 */
package app.billing4;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;
import com.lorvarix.library.domain.billing.GetCoinProductGroups;
import com.lorvarix.library.domain.billing.GetPaymentMethods;
import com.lorvarix.library.domain.message.GetPaymentMessages;
import com.lorvarix.library.domain.user.balance.GetUserBalance;
import app.di7.Intrinsics;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Session repository held under the name dispatcher and passed unchanged as the first view
     * model argument.
     */
    public final UserSessionRepository dispatcher;
    public final Store store;
    public final LocalePreferences userPreferences;
    public final SharedPreferences preferences;
    public final GetCoinProductGroups groupsUseCase;
    public final GetBanners bannersUseCase;
    public final GetUserBalance balanceUseCase;
    public final GetPaymentMessages messagesUseCase;
    public final GetPaymentMethods methodsUseCase;

    /**
     * Arguments are stored as given, with no null checks, and reach the view model in the order
     * dispatcher, store, locale preferences, shared preferences, then the groups, banners,
     * balance, messages and methods use cases.
     */
    public PaymentViewModelFactory(UserSessionRepository userSessionRepository, ServerEnvironment serverEnvironment, Store store, LocalePreferences localePreferences, SharedPreferences sharedPreferences, GetCoinProductGroups getCoinProductGroups, GetBanners getBanners, GetUserBalance getUserBalance, GetPaymentMessages getPaymentMessages, GetPaymentMethods getPaymentMethods) {
        this.dispatcher = userSessionRepository;
        this.store = store;
        this.userPreferences = localePreferences;
        this.preferences = sharedPreferences;
        this.groupsUseCase = getCoinProductGroups;
        this.bannersUseCase = getBanners;
        this.balanceUseCase = getUserBalance;
        this.messagesUseCase = getPaymentMessages;
        this.methodsUseCase = getPaymentMethods;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom holds when the requested class is PaymentViewModel or a supertype such
        // as ViewModel or Object; any other class, including a subclass of PaymentViewModel, falls
        // through.
        if (cls.isAssignableFrom(PaymentViewModel.class)) {
            return new CoinProductViewModel(this.dispatcher, this.store, this.userPreferences, this.preferences, this.groupsUseCase, this.bannersUseCase, this.balanceUseCase, this.messagesUseCase, this.methodsUseCase);
        }
        // The exception carries no message.
        throw new IllegalStateException();
    }
}
