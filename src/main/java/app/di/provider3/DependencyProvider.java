/*
 * Builds one of several unrelated dependencies behind a single Dagger Factory, choosing by kind in
 * get(): a BillingViewModel, ViewModelDependencies, a PushAgreementViewModel, a UserInfoViewModel,
 * a SignUpEmailPresenter or an UpdateChecker. Three providers supply the constructor inputs. The
 * fourth slot holds either a module or, for kind 0, a fourth provider. Each get() call asks the
 * providers again and builds a new object, keeping nothing between calls. The kind, the types
 * behind the providers and the fourth slot must agree, because get() casts them without checking.
 */
package app.di.provider3;

import androidx.fragment.app.FragmentActivity;

import app.auth.UserSessionRepository;
import app.billing3.BillingViewModel;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.core.rx.AppDispatchers;
import app.comic.viewer.ViewModelDependencies;
import app.di12.LorvarixModule;
import app.di7.KotlinSupport;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.push2.ApiService;
import app.push2.AppVersionApi;
import app.push2.PushRepository;
import app.push2.VerificationApi;
import app.pushsettings.PushAgreementViewModel;
import app.pushsettings.di.PushSettingsModule;
import app.receipt.CacheDao;
import appcontext.AppContextHelper;
import app.signup.SignUpViewModel;
import app.signup.email.SignUpEmailPresenter;
import app.signup.email.SignUpModule;
import app.update.UpdateChecker;
import api.UserApiLegacy;
import app.userinfo.UserInfoViewModel;
import app.userinfo.di.UserInfoModule;

public final class DependencyProvider implements Factory {
    // Selects which dependency get() builds.
    public final int kind;
    /**
     * What first, second and third must supply depends on kind. For example, with kind 2 they are
     * AppDispatchers, PushRepository and UserSessionRepository; with kind 6 they are
     * FragmentActivity, AppVersionApi and ServerEnvironment.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    // The owning module, or a fourth provider when kind is 0.
    public final Object fourth;

    /**
     * Here fourth holds a module. get() casts it to the type that kind expects: 1 LorvarixModule, 2
     * PushSettingsModule, 3 UserInfoModule, 4 or higher SignUpModule. Passing kind 0 makes get()
     * call it as a Provider instead.
     */
    public DependencyProvider(Object module, Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.fourth = module;
        this.first = provider1;
        this.second = provider2;
        this.third = provider3;
    }

    /**
     * Fixes kind at 0, the only case that reads fourth as a Provider, so this is the constructor
     * for building a BillingViewModel.
     */
    public DependencyProvider(Provider provider1, Provider provider2, Provider provider3, Provider provider4) {
        this.kind = 0;
        this.first = provider1;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
    }

    @Override
    public final Object get() {
        // Values 4 and 5 build the same thing; every value not matched below, including negatives,
        // falls to the UpdateChecker branch.
        switch (kind) {
            case 0:
                {
                    ApiService api = (ApiService) first.get();
                    LocalePreferences locale = (LocalePreferences) second.get();
                    UserSessionRepository userViewModel = (UserSessionRepository) third.get();
                    // This cast succeeds only if fourth really is a Provider. The four-provider
                    // constructor guarantees that; the module constructor does not.
                    CacheDao dao = (CacheDao) ((Provider) fourth).get();
                    KotlinSupport.checkNotNullParameter(api, "api");
                    KotlinSupport.checkNotNullParameter(locale, "locale");
                    KotlinSupport.checkNotNullParameter(userViewModel, "viewModel");
                    KotlinSupport.checkNotNullParameter(dao, "dao");
                    // The constructor takes the session repository first and the api third, the
                    // reverse of the order in which the providers were read.
                    return new BillingViewModel(userViewModel, locale, api, dao);
                }
            case 1:
                {
                    // Throws ClassCastException if kind 1 was paired with a different module type;
                    // the same holds for each module cast below.
                    LorvarixModule module = (LorvarixModule) fourth;
                    ServerEnvironment server = (ServerEnvironment) first.get();
                    LocalePreferences locale = (LocalePreferences) second.get();
                    AppContextHelper resourceProvider = (AppContextHelper) third.get();
                    // The module is used only for this call, which throws NullPointerException
                    // when fourth is null. By then the three providers have already been queried.
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(server, "exampleServer");
                    KotlinSupport.checkNotNullParameter(locale, "exampleLocale");
                    KotlinSupport.checkNotNullParameter(resourceProvider, "resourceProvider");
                    // Beyond that null check, the module plays no part, so the result depends only
                    // on the three provider values.
                    return new ViewModelDependencies(server, locale, resourceProvider);
                }
            case 2:
                {
                    PushSettingsModule module = (PushSettingsModule) fourth;
                    AppDispatchers baseCoroutineScope = (AppDispatchers) first.get();
                    PushRepository pushApi = (PushRepository) second.get();
                    UserSessionRepository userViewModel = (UserSessionRepository) third.get();
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(baseCoroutineScope, "baseCoroutineScope");
                    KotlinSupport.checkNotNullParameter(pushApi, "pushApi");
                    KotlinSupport.checkNotNullParameter(userViewModel, "userViewModel");
                    return new PushAgreementViewModel(baseCoroutineScope, pushApi, userViewModel);
                }
            case 3:
                {
                    UserInfoModule module = (UserInfoModule) fourth;
                    UserSessionRepository userViewModel = (UserSessionRepository) first.get();
                    UserApiLegacy userApi = (UserApiLegacy) second.get();
                    VerificationApi verificationApi = (VerificationApi) third.get();
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(userViewModel, "userViewModel");
                    KotlinSupport.checkNotNullParameter(userApi, "userApiLegacyWithRxJava2");
                    KotlinSupport.checkNotNullParameter(verificationApi, "verificationApi");
                    return new UserInfoViewModel(userViewModel, userApi, verificationApi);
                }
            // Cases 3, 4 and 5 read the same three inputs in the same order. Case 3 passes them to
            // UserInfoViewModel; cases 4 and 5 pass them to SignUpEmailPresenter.
            case 4:
                {
                    SignUpModule module = (SignUpModule) fourth;
                    UserSessionRepository userViewModel = (UserSessionRepository) first.get();
                    UserApiLegacy userApi = (UserApiLegacy) second.get();
                    VerificationApi verificationApi = (VerificationApi) third.get();
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(userViewModel, "userViewModel");
                    KotlinSupport.checkNotNullParameter(userApi, "userApiLegacyWithRxJava2");
                    KotlinSupport.checkNotNullParameter(verificationApi, "verificationApi");
                    return new SignUpEmailPresenter(userViewModel, userApi, verificationApi);
                }
            // Identical to case 4, so moving a binding between kind 4 and 5 changes nothing that
            // get() returns.
            case 5:
                {
                    SignUpModule module = (SignUpModule) fourth;
                    UserSessionRepository userViewModel = (UserSessionRepository) first.get();
                    UserApiLegacy userApi = (UserApiLegacy) second.get();
                    VerificationApi verificationApi = (VerificationApi) third.get();
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(userViewModel, "userViewModel");
                    KotlinSupport.checkNotNullParameter(userApi, "userApiLegacyWithRxJava2");
                    KotlinSupport.checkNotNullParameter(verificationApi, "verificationApi");
                    return new SignUpEmailPresenter(userViewModel, userApi, verificationApi);
                }
            // Reached for kind 6 and above and for negative kinds. It is the only branch whose
            // inputs include a FragmentActivity.
            default:
                {
                    SignUpModule module = (SignUpModule) fourth;
                    FragmentActivity activity = (FragmentActivity) first.get();
                    AppVersionApi appVersionApi = (AppVersionApi) second.get();
                    ServerEnvironment server = (ServerEnvironment) third.get();
                    module.getClass();
                    KotlinSupport.checkNotNullParameter(activity, "activity");
                    KotlinSupport.checkNotNullParameter(appVersionApi, "appVersionApi");
                    KotlinSupport.checkNotNullParameter(server, "exampleServer");
                    return new UpdateChecker(activity, appVersionApi, server);
                }
        }
    }
}
