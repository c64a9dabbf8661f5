/*
 * Gathers the fifteen dependencies of SettingsViewModelFactory: shared preferences, locale
 * preferences, the user session, the user setter, syncs for adult preference, balance and
 * navigation, a navigation state query, app version and transfer-agreement queries, and set or
 * delete calls for the explore, series, ranking and library preferences. get() pulls each one from
 * its provider, casts the raw value, and hands all fifteen to the constructor in a fixed order.
 * Nothing is stored between calls, so each get() produces a separate factory.
 */
package app.main.state;

import app.auth.UserSessionRepository;

import android.content.SharedPreferences;

import com.lorvarix.library.domain.appversion.GetAppVersion;
import com.lorvarix.library.domain.comic.library.SetLibraryPreference;
import com.lorvarix.library.domain.explore.DeleteExplorePreference;
import com.lorvarix.library.domain.explore.SetExplorePreference;
import com.lorvarix.library.domain.isms.GetTransferAgreementState;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.main.SyncMainNavigation;
import com.lorvarix.library.domain.ranking.DeleteRankingPreference;
import com.lorvarix.library.domain.series.DeleteSeriesPreference;
import com.lorvarix.library.domain.user.SetUser;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

import app.binding2.LocalePreferences;

import app.main2.SettingsViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncStateFactory implements Factory {
    public final MainModule module;
    public final Provider preferencesProvider;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider setUserProvider;
    public final Provider syncAdultPreferenceProvider;
    public final Provider syncBalanceProvider;
    public final Provider navigationProvider;
    public final Provider syncNavigationProvider;
    public final Provider appVersionProvider;
    public final Provider transferAgreementProvider;
    public final Provider setExplorePreferenceProvider;
    public final Provider deleteExplorePreferenceProvider;
    public final Provider deleteSeriesPreferenceProvider;
    public final Provider deleteRankingPreferenceProvider;
    public final Provider setLibraryPreferenceProvider;

    /**
     * The fifteen providers after module are positional, and each must yield the type cast for it
     * in get(). A provider of the wrong type is not detected here. It surfaces as a
     * ClassCastException at the matching cast the first time get() runs.
     */
    public SyncStateFactory(MainModule module, Provider preferences, Provider locale, Provider userViewModel, Provider setUser, Provider syncAdultPreference, Provider syncBalance, Provider navigation, Provider syncNavigation, Provider appVersion, Provider transferAgreement, Provider setExplorePreference, Provider deleteExplorePreference, Provider deleteSeriesPreference, Provider deleteRankingPreference, Provider setLibraryPreference) {
        this.module = module;
        this.preferencesProvider = preferences;
        this.localeProvider = locale;
        this.userViewModelProvider = userViewModel;
        this.setUserProvider = setUser;
        this.syncAdultPreferenceProvider = syncAdultPreference;
        this.syncBalanceProvider = syncBalance;
        this.navigationProvider = navigation;
        this.syncNavigationProvider = syncNavigation;
        this.appVersionProvider = appVersion;
        this.transferAgreementProvider = transferAgreement;
        this.setExplorePreferenceProvider = setExplorePreference;
        this.deleteExplorePreferenceProvider = deleteExplorePreference;
        this.deleteSeriesPreferenceProvider = deleteSeriesPreference;
        this.deleteRankingPreferenceProvider = deleteRankingPreference;
        this.setLibraryPreferenceProvider = setLibraryPreference;
    }

    @Override
    public Object get() {
        // Providers are queried in constructor order. If one throws, get() stops there and no
        // factory is produced.
        SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        SetUser setUser = (SetUser) setUserProvider.get();
        SyncUserAdultPreference syncAdultPreference = (SyncUserAdultPreference) syncAdultPreferenceProvider.get();
        SyncUserBalance syncBalance = (SyncUserBalance) syncBalanceProvider.get();
        // The two navigation dependencies come from separate providers of distinct types, so their
        // slots must not be swapped.
        GetStateMainNavigation getStateMainNavigation = (GetStateMainNavigation) navigationProvider.get();
        SyncMainNavigation syncMainNavigation = (SyncMainNavigation) syncNavigationProvider.get();
        GetAppVersion getAppVersion = (GetAppVersion) appVersionProvider.get();
        GetTransferAgreementState getTransferAgreementState = (GetTransferAgreementState) transferAgreementProvider.get();
        // Five preference dependencies follow: a setter and a deleter for explore, deleters for
        // series and ranking, and a setter for library. Their relative order matches the trailing
        // constructor parameters.
        SetExplorePreference setExplorePreference = (SetExplorePreference) setExplorePreferenceProvider.get();
        DeleteExplorePreference deleteExplorePreference = (DeleteExplorePreference) deleteExplorePreferenceProvider.get();
        DeleteSeriesPreference deleteSeriesPreference = (DeleteSeriesPreference) deleteSeriesPreferenceProvider.get();
        DeleteRankingPreference deleteRankingPreference = (DeleteRankingPreference) deleteRankingPreferenceProvider.get();
        SetLibraryPreference setLibraryPreference = (SetLibraryPreference) setLibraryPreferenceProvider.get();
        // The argument list mirrors the order of the locals above. Keep the two in step when
        // adding or removing a dependency, because the constructor's parameter positions, not the
        // variable names, decide which slot each value fills.
        return new SettingsViewModelFactory(preferences, locale, userViewModel, setUser, syncAdultPreference, syncBalance, getStateMainNavigation, syncMainNavigation, getAppVersion, getTransferAgreementState, setExplorePreference, deleteExplorePreference, deleteSeriesPreference, deleteRankingPreference, setLibraryPreference);
    }
}
