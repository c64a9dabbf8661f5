package app.di12;

import app.episode.access.CheckBalanceUseCase;
import app.auth.UserSessionRepository;
import checks.NullChecks;
import app.comic.viewer.ViewModelDependencies;
import app.comic.viewer.ViewModelFactory;

import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import provision.InstanceProvider;

import factory.InstanceFactory;

/**
 * Builds a ViewModelFactory from five providers. Each get() calls all of them and returns a new
 * factory.
 */
public final class PurchaseUseCaseProvider implements InstanceFactory {
   public final ViewerModule module;
   /**
    * Despite its name, this provider must yield a ViewModelDependencies, because get() casts it to
    * that type and fails on anything else.
    */
   public final InstanceProvider episodePurchaseDataMapper;
   public final InstanceProvider userViewModel;
   public final InstanceProvider getUserBalanceForContent;
   public final InstanceProvider checkBalanceUseCase;
   public final InstanceProvider setPurchase;

   /**
    * The five providers share one type, so an argument swap compiles. It only surfaces as a
    * ClassCastException in get().
    */
   public PurchaseUseCaseProvider(
           ViewerModule module,
           InstanceProvider episodePurchaseDataMapper,
           InstanceProvider userViewModel,
           InstanceProvider getUserBalanceForContent,
           InstanceProvider checkBalanceUseCase,
           InstanceProvider setPurchase) {
      this.module = module;
      this.episodePurchaseDataMapper = episodePurchaseDataMapper;
      this.userViewModel = userViewModel;
      this.getUserBalanceForContent = getUserBalanceForContent;
      this.checkBalanceUseCase = checkBalanceUseCase;
      this.setPurchase = setPurchase;
   }

   @Override
   public final Object get() {
      // All five providers are resolved and cast before the module check and the null checks. A
      // wrong type fails here, while a null passes the cast.
      ViewModelDependencies episodePurchaseDataMapper = (ViewModelDependencies) this.episodePurchaseDataMapper.get();
      UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModel.get();
      GetUserBalanceForContent getUserBalanceForContent = (GetUserBalanceForContent) this.getUserBalanceForContent.get();
      CheckBalanceUseCase checkBalanceUseCase = (CheckBalanceUseCase) this.checkBalanceUseCase.get();
      SetPurchase setPurchase = (SetPurchase) this.setPurchase.get();
      // fails fast if the module is null
      this.module.getClass();
      NullChecks.checkNotNullParameter(episodePurchaseDataMapper, "episodePurchaseDataMapper");
      NullChecks.checkNotNullParameter(userViewModel, "userViewModel");
      NullChecks.checkNotNullParameter(getUserBalanceForContent, "getUserBalanceForContent");
      NullChecks.checkNotNullParameter(checkBalanceUseCase, "checkBalanceUseCase");
      NullChecks.checkNotNullParameter(setPurchase, "setPurchase");
      return new ViewModelFactory(episodePurchaseDataMapper, userViewModel, getUserBalanceForContent, checkBalanceUseCase, setPurchase);
   }
}
