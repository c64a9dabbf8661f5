/*
 * Assembles a PaymentViewModelFactory for Dagger out of ten providers. get() resolves each
 * provider in declaration order and casts it to the factory's parameter type. It then null-checks
 * the module and every value, and passes all ten to the factory constructor in that same order.
 * Each call builds a new factory from freshly requested values.
 */
package app.payment2;

import android.content.SharedPreferences;

import app.auth.UserSessionRepository;
import app.billing4.PaymentViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;
import com.lorvarix.library.domain.billing.GetCoinProductGroups;
import com.lorvarix.library.domain.billing.GetPaymentMethods;
import com.lorvarix.library.domain.message.GetPaymentMessages;
import com.lorvarix.library.domain.user.balance.GetUserBalance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentViewModelProvider implements Factory {
   /**
    * Held only for the null check in get(); its type is ProviderModule, unlike the LorvarixModule
    * or AppModule the other providers hold.
    */
   public final ProviderModule module;
   /**
    * Must yield UserSessionRepository, as the userViewModel providers in the other factories do.
    */
   public final Provider userViewModel;
   public final Provider server;
   public final Provider store;
   public final Provider locale;
   public final Provider sharedPreferences;
   /**
    * The five providers from here on yield library domain use cases, GetCoinProductGroups through
    * GetPaymentMethods, which are passed to the factory unchanged.
    */
   public final Provider getCoinProductGroups;
   public final Provider getBanners;
   public final Provider getUserBalance;
   public final Provider getPaymentMessages;
   public final Provider getPaymentMethods;

   /**
    * All ten parameters share the Provider type, so swapping two of them still compiles.
    * The mistake only shows up as a ClassCastException in get(), or not at all if both yield the
    * same type.
    */
   public PaymentViewModelProvider(
           ProviderModule module,
           Provider userViewModel,
           Provider server,
           Provider store,
           Provider locale,
           Provider sharedPreferences,
           Provider getCoinProductGroups,
           Provider getBanners,
           Provider getUserBalance,
           Provider getPaymentMessages,
           Provider getPaymentMethods) {
      this.module = module;
      this.userViewModel = userViewModel;
      this.server = server;
      this.store = store;
      this.locale = locale;
      this.sharedPreferences = sharedPreferences;
      this.getCoinProductGroups = getCoinProductGroups;
      this.getBanners = getBanners;
      this.getUserBalance = getUserBalance;
      this.getPaymentMessages = getPaymentMessages;
      this.getPaymentMethods = getPaymentMethods;
   }

   @Override
   public final Object get() {
      // All ten providers are resolved before the module check, so a null module surfaces only
      // after every lookup has run. A value of the wrong type throws ClassCastException at its own
      // cast, which stops the later lookups.
      UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModel.get();
      ServerEnvironment server = (ServerEnvironment) this.server.get();
      Store store = (Store) this.store.get();
      LocalePreferences locale = (LocalePreferences) this.locale.get();
      SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferences.get();
      GetCoinProductGroups getCoinProductGroups = (GetCoinProductGroups) this.getCoinProductGroups.get();
      GetBanners getBanners = (GetBanners) this.getBanners.get();
      GetUserBalance getUserBalance = (GetUserBalance) this.getUserBalance.get();
      GetPaymentMessages getPaymentMessages = (GetPaymentMessages) this.getPaymentMessages.get();
      GetPaymentMethods getPaymentMethods = (GetPaymentMethods) this.getPaymentMethods.get();
      // fails fast if the module is null
      this.module.getClass();
      // Checked in argument order, stopping at the first null. The message strings here match the
      // local names, whereas ViewerUseCasesProvider reports the same environment values as
      // "appServer", "appLocale" and "preference".
      Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
      Intrinsics.checkNotNullParameter(server, "server");
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(getCoinProductGroups, "getCoinProductGroups");
      Intrinsics.checkNotNullParameter(getBanners, "getBanners");
      Intrinsics.checkNotNullParameter(getUserBalance, "getUserBalance");
      Intrinsics.checkNotNullParameter(getPaymentMessages, "getPaymentMessages");
      Intrinsics.checkNotNullParameter(getPaymentMethods, "getPaymentMethods");
      // Positional: the order must match the PaymentViewModelFactory constructor, which receives
      // the resolved values rather than the providers.
      return new PaymentViewModelFactory(
              userViewModel,
              server,
              store,
              locale,
              sharedPreferences,
              getCoinProductGroups,
              getBanners,
              getUserBalance,
              getPaymentMessages,
              getPaymentMethods);
   }
}
