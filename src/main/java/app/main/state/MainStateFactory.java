/*
 * Assembles the MainViewModelFactory for the main screen from seven dependencies: the store,
 * locale preferences, the user session, and four state queries for the user, adult preference,
 * main navigation and banner. get() resolves each provider once per call, casts its raw result,
 * and passes the values by position. The cast types and the argument order must therefore stay
 * aligned with the MainViewModelFactory constructor.
 */
package app.main.state;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.main.GetMainBanner;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.GetStateUser;
import com.lorvarix.library.domain.user.GetStateUserAdultPreference;

import app.binding2.LocalePreferences;

import app.main2.MainViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainStateFactory implements Factory {
    public final UserDependencies module;
    public final Provider storeProvider;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider userProvider;
    public final Provider adultPreferenceProvider;
    public final Provider navigationProvider;
    public final Provider bannerProvider;

    /**
     * Constructor parameters are matched by position, not by name. Whoever builds this factory
     * must pass the providers in exactly this order, because each cast in get() assumes the
     * provider in its slot yields that type.
     */
    public MainStateFactory(UserDependencies module, Provider store, Provider locale, Provider userViewModel, Provider user, Provider adultPreference, Provider navigation, Provider banner) {
        this.module = module;
        this.storeProvider = store;
        this.localeProvider = locale;
        this.userViewModelProvider = userViewModel;
        this.userProvider = user;
        this.adultPreferenceProvider = adultPreference;
        this.navigationProvider = navigation;
        this.bannerProvider = banner;
    }

    @Override
    public Object get() {
        Store store = (Store) storeProvider.get();
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        // The provider named userViewModel supplies the UserSessionRepository, and the one named user
        // supplies GetStateUser.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetStateUser user = (GetStateUser) userProvider.get();
        GetStateUserAdultPreference adultPreference = (GetStateUserAdultPreference) adultPreferenceProvider.get();
        GetStateMainNavigation navigation = (GetStateMainNavigation) navigationProvider.get();
        GetMainBanner banner = (GetMainBanner) bannerProvider.get();
        // Returns a new MainViewModelFactory on every call, not a cached one.
        return new MainViewModelFactory(
                store,
                locale,
                userViewModel,
                user,
                adultPreference,
                navigation,
                banner
        );
    }
}
