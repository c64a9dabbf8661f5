/*
 * Assembles a ViewModelFactory for Dagger from five providers. get() resolves each one in
 * constructor order and casts it to the type the factory expects. It then null-checks the module
 * and each value before passing all five positionally.
 */
package app.di12;

import app.episode.access.CheckBalanceUseCase;
import app.auth.UserSessionRepository;
import kotlin.jvm.internal.Intrinsics;
import app.comic.viewer.ViewModelDependencies;
import app.comic.viewer.ViewModelFactory;

import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseUseCaseProvider implements Factory {
   public final LorvarixModule module;
   /**
    * Must yield a ViewModelDependencies; a provider of any other type fails with
    * ClassCastException in get().
    */
   public final Provider episodePurchaseDataMapper;
   public final Provider userViewModel;
   public final Provider getUserBalanceForContent;
   /**
    * Must yield a CheckBalanceUseCase, the class a CheckUseCaseProvider with type 0 creates.
    */
   public final Provider checkBalanceUseCase;
   public final Provider setPurchase;

   public PurchaseUseCaseProvider(
           LorvarixModule module,
           Provider episodePurchaseDataMapper,
           Provider userViewModel,
           Provider getUserBalanceForContent,
           Provider checkBalanceUseCase,
           Provider setPurchase) {
      this.module = module;
      this.episodePurchaseDataMapper = episodePurchaseDataMapper;
      this.userViewModel = userViewModel;
      this.getUserBalanceForContent = getUserBalanceForContent;
      this.checkBalanceUseCase = checkBalanceUseCase;
      this.setPurchase = setPurchase;
   }

   @Override
   public final Object get() {
      // Every provider is resolved before the module null check, so a null module still costs five
      // lookups. A value of the wrong type fails here with ClassCastException.
      ViewModelDependencies episodePurchaseDataMapper = (ViewModelDependencies) this.episodePurchaseDataMapper.get();
      UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModel.get();
      GetUserBalanceForContent getUserBalanceForContent = (GetUserBalanceForContent) this.getUserBalanceForContent.get();
      CheckBalanceUseCase checkBalanceUseCase = (CheckBalanceUseCase) this.checkBalanceUseCase.get();
      SetPurchase setPurchase = (SetPurchase) this.setPurchase.get();
      // fails fast if the module is null
      this.module.getClass();
      // Checks run in argument order, so when several values are null the exception names the
      // first, for example episodePurchaseDataMapper before setPurchase.
      Intrinsics.checkNotNullParameter(episodePurchaseDataMapper, "episodePurchaseDataMapper");
      Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
      Intrinsics.checkNotNullParameter(getUserBalanceForContent, "getUserBalanceForContent");
      Intrinsics.checkNotNullParameter(checkBalanceUseCase, "checkBalanceUseCase");
      Intrinsics.checkNotNullParameter(setPurchase, "setPurchase");
      return new ViewModelFactory(episodePurchaseDataMapper, userViewModel, getUserBalanceForContent, checkBalanceUseCase, setPurchase);
   }
}
