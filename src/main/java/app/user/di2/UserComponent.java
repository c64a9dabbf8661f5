/*
 * Builds the user account and email verification graphs from the app component and the supplied
 * modules. Two chains share one server provider and one Retrofit builder provider. In the first,
 * the user APIs pass through a remote data source, repository and sync use case into the account
 * sync provider. In the second, the email API passes through a data source, repository and
 * send-code use case into the email verification view model provider. The constructor runs in
 * dependency order, as each factory captures the fields already set, and it keeps no reference to
 * the app component afterwards.
 */
package app.user.di2;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule_ProvideEmailRemoteApiFactory;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.data.user.email.di.EmailRepositoryModule;
import com.lorvarix.library.data.user.email.di.EmailRepositoryModule_ProvideEmailRepositoryFactory;
import com.lorvarix.library.domain.user.di.SyncUserModule;
import com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory;
import com.lorvarix.library.domain.user.email.di.SendEmailVerificationCodeModule;
import com.lorvarix.library.domain.user.email.di.SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory;

import app.di.settings2.SettingsProviderFactory;
import app.email.EmailApplicationContext;
import app.email.EmailVerificationViewModelProvider;
import app.support.AppUtils;
import app.sync.SyncAccountProvider;
import app.sync.UserApplicationContext;
import app.component.AppComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class UserComponent implements UserGraph {

  /**
   * The key 5 provider goes to both the account sync provider and the email verification view
   * model provider.
   */
  public SettingsProviderFactory provideEmailContextProvider;

  public SettingsProviderFactory provideUserSystemProvider;

  /**
   * The key 6 provider feeds all three remote API factories and the account sync provider.
   */
  public SettingsProviderFactory serverProvider;

  public SettingsProviderFactory provideUserContextProvider;

  /**
   * One instance is shared by the user, user agreement and email API factories. It asks the app
   * component for a builder on every get(), so each API uses the builder current at its first
   * request.
   */
  public UserRetrofitProvider provideRetrofitBuilderProvider;

  public Provider provideUserRemoteApiProvider;

  public Provider provideUserAgreementApiProvider;

  public Provider provideUserDataProvider;

  public Provider provideUserRepositoryProvider;

  public Provider syncUserProvider;

  public Provider syncAccountProvider;

  public Provider provideEmailApiProvider;

  public Provider provideEmailDataProvider;

  public Provider provideEmailRepositoryProvider;

  public Provider sendEmailVerificationCodeProvider;

  public Provider emailVerificationProvider;

  public UserComponent(UserApplicationContext userApplicationContext, EmailApplicationContext emailApplicationContext,
      SyncUserModule syncUserModule, SendEmailVerificationCodeModule sendEmailVerificationCodeModule,
      UserRepositoryModule userRepositoryModule, EmailRepositoryModule emailRepositoryModule,
      UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule,
      UserAgreementRemoteApiModule userAgreementRemoteApiModule, EmailRemoteApiModule emailRemoteApiModule,
      EmailRemoteDataSourceModule emailRemoteDataSourceModule, AppComponent appComponent) {
    this.provideEmailContextProvider = new SettingsProviderFactory(appComponent, 5);
    this.provideUserSystemProvider = new SettingsProviderFactory(appComponent, 3);
    this.serverProvider = new SettingsProviderFactory(appComponent, 6);
    this.provideUserContextProvider = new SettingsProviderFactory(appComponent, 4);
    this.provideRetrofitBuilderProvider = new UserRetrofitProvider(appComponent);
    this.provideUserRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, serverProvider, provideRetrofitBuilderProvider));
    this.provideUserAgreementApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, serverProvider, provideRetrofitBuilderProvider));
    // AppUtils returns this provider without a DoubleCheck wrapper here, so caching of the user
    // remote data source depends on what it hands back.
    this.provideUserDataProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, provideUserRemoteApiProvider, provideUserAgreementApiProvider);
    // Pairs the key 4 provider with the remote data source just built. Placing it earlier would
    // capture a null field.
    this.provideUserRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, provideUserContextProvider, provideUserDataProvider));
    this.syncUserProvider = DoubleCheck.provider(new SyncUserModule_ProvideSyncUserFactory(syncUserModule, provideUserRepositoryProvider));
    // Combines the app context, keys 5 and 3, the server provider and the sync use case, and is
    // memoized to one instance per component.
    this.syncAccountProvider = DoubleCheck.provider(new SyncAccountProvider(userApplicationContext, provideEmailContextProvider, provideUserSystemProvider, serverProvider, syncUserProvider));
    // The email chain starts here and does not touch the user repository. It shares only the
    // server and builder providers, plus key 5 with account sync.
    this.provideEmailApiProvider = DoubleCheck.provider(new EmailRemoteApiModule_ProvideEmailRemoteApiFactory(emailRemoteApiModule, serverProvider, provideRetrofitBuilderProvider));
    this.provideEmailDataProvider = DoubleCheck.provider(new EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory(emailRemoteDataSourceModule, provideEmailApiProvider));
    this.provideEmailRepositoryProvider = DoubleCheck.provider(new EmailRepositoryModule_ProvideEmailRepositoryFactory(emailRepositoryModule, provideEmailDataProvider));
    this.sendEmailVerificationCodeProvider = DoubleCheck.provider(new SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory(sendEmailVerificationCodeModule, provideEmailRepositoryProvider));
    // Must come last, since it captures the send-code use case provider set just above.
    this.emailVerificationProvider = DoubleCheck.provider(new EmailVerificationViewModelProvider(emailApplicationContext, provideEmailContextProvider, sendEmailVerificationCodeProvider));
  }
}
