/*
 * Turns three injected dependencies into a PurchaseViewModelFactory for Dagger. get() pulls one
 * value from each provider, casts it to the constructor's parameter type, null-checks the module
 * and then each value, and builds the factory. The module adds nothing but that null check.
 */
package app.di12;

import app.auth.UserSessionRepository;
import app.bookmark3.BookmarkUseCases;
import kotlin.jvm.internal.Intrinsics;
import app.comic.viewer.PurchaseViewModelFactory;

import com.lorvarix.library.domain.signedurl.GetSignedUrlQueries;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PurchaseViewModelFactory from three providers, a new one on every get(). module is
 * typed ViewModelModule.
 */
public final class BookmarkViewModelProvider implements Factory {
   public final ViewModelModule module;
   public final Provider userViewModel;
   public final Provider bookmarkPresenter;
   public final Provider getSignedUrlQueries;

   public BookmarkViewModelProvider(ViewModelModule module, Provider userViewModel, Provider bookmarkPresenter, Provider getSignedUrlQueries) {
      this.module = module;
      this.userViewModel = userViewModel;
      this.bookmarkPresenter = bookmarkPresenter;
      this.getSignedUrlQueries = getSignedUrlQueries;
   }

   @Override
   public final Object get() {
      // All three providers are resolved before any check runs, so a null module still runs every
      // lookup before failing. A provider that yields the wrong type throws ClassCastException at
      // its own cast.
      UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModel.get();
      BookmarkUseCases bookmarkPresenter = (BookmarkUseCases) this.bookmarkPresenter.get();
      GetSignedUrlQueries getSignedUrlQueries = (GetSignedUrlQueries) this.getSignedUrlQueries.get();
      // fails fast if the module is null
      this.module.getClass();
      Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
      Intrinsics.checkNotNullParameter(bookmarkPresenter, "bookmarkPresenter");
      Intrinsics.checkNotNullParameter(getSignedUrlQueries, "getSignedUrlQueries");
      return new PurchaseViewModelFactory(userViewModel, bookmarkPresenter, getSignedUrlQueries);
   }
}
