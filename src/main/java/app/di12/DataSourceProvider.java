/*
 * Lets one Factory class serve several bindings: type picks a branch in get(), and each branch
 * casts target, takes one value from the module provider and wraps it in a new object. Type 3 and
 * every value not listed both go through provideVerification(), which switches on type again to
 * decide how to cast target. Every branch keeps the same order: cast target, resolve the provider,
 * null-check target, null-check the resolved value, construct.
 */
package app.di12;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.episode.access.UserHolder;
import app.push2.UserApi;
import app.push2.VerificationApi;
import appcontext.AppContextHelper;
import app.auth.UserSessionRepository;
import signup.birthday.BirthdayViewModel;
import kotlin.jvm.internal.Intrinsics;
import api.UserApiLegacy;
import app.binding2.LocalePreferences;
import auth.ArtistNavigator;
import settings2.AccountSettingsIntents;
import app.signin.PreferenceHolder;
import app.signup.SignUpStep;
import signupverification.VerificationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * type decides both the class target is cast to and what module must yield: 0 LorvarixModule and
 * UserSessionRepository, 1 ArtistNavigator and Fragment, 2 AccountSettingsIntents and
 * SharedPreferences, 3 AccountSettingsIntents and VerificationApi, 6 SignUpStep and LocalePreferences, and any
 * other value SignUpStep and VerificationApi. Any mismatch throws ClassCastException at the cast.
 */
public final class DataSourceProvider implements Factory {
   public final int type;
   public final Object target;
   public final Provider module;

   public DataSourceProvider(Object target, Provider module, int type) {
      this.type = type;
      this.target = target;
      this.module = module;
   }

   /**
    * Builds a VerificationUseCase from the VerificationApi the provider yields. Both branches
    * build the same thing and differ only in which class target must be, so a type of 4 or 5
    * reaches the SignUpStep branch.
    */
   public final VerificationUseCase provideVerification() {
      switch (this.type) {
         case 3: {
            // A null target passes this cast, so module.get() still runs before getClass() below
            // throws.
            AccountSettingsIntents accountSettingsIntents = (AccountSettingsIntents) this.target;
            VerificationApi verificationApi = (VerificationApi) this.module.get();
            accountSettingsIntents.getClass();
            Intrinsics.checkNotNullParameter(verificationApi, "verificationApi");
            return new VerificationUseCase(verificationApi);
         }
         default: {
            SignUpStep signUpStep = (SignUpStep) this.target;
            VerificationApi verificationApi = (VerificationApi) this.module.get();
            signUpStep.getClass();
            Intrinsics.checkNotNullParameter(verificationApi, "verificationApi");
            return new VerificationUseCase(verificationApi);
         }
      }
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            LorvarixModule viewerModule = (LorvarixModule) this.target;
            UserSessionRepository userViewModel = (UserSessionRepository) this.module.get();
            viewerModule.getClass();
            Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
            return new UserHolder(userViewModel);
         }
         case 1: {
            ArtistNavigator artistNavigator = (ArtistNavigator) this.target;
            Fragment fragment = (Fragment) this.module.get();
            artistNavigator.getClass();
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireContext() throws IllegalStateException when the fragment is not attached to a
            // context. This binding can therefore only be resolved while the fragment is attached,
            // and the Context is captured at that moment.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
            return new AppContextHelper(context);
         }
         case 2: {
            AccountSettingsIntents accountSettingsIntents = (AccountSettingsIntents) this.target;
            SharedPreferences preferences = (SharedPreferences) this.module.get();
            accountSettingsIntents.getClass();
            Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
            return new PreferenceHolder(preferences);
         }
         // Delegates so that building a VerificationUseCase happens in one place;
         // provideVerification reads type again and lands in its own case 3.
         case 3:
            return this.provideVerification();
         case 6: {
            SignUpStep signUpStep = (SignUpStep) this.target;
            LocalePreferences localePreferences = (LocalePreferences) this.module.get();
            signUpStep.getClass();
            Intrinsics.checkNotNullParameter(localePreferences, "appLocale");
            return new BirthdayViewModel(localePreferences);
         }
         default:
            return this.provideVerification();
      }
   }
}
