/*
 * Factory that holds fifteen dependencies: SharedPreferences, locale preferences, the session
 * repository and twelve use cases. It passes them unchanged, in its own constructor's order, to a
 * new MainViewModel2 on each create call. Nothing is copied or checked, so every view model from
 * one factory shares these exact instances. Adding or reordering a MainViewModel2 parameter means
 * changing this constructor, its field list and the call in create together, since the arguments
 * are matched only by position.
 */
package app.main2;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("FieldCanBeLocal")
    public final SharedPreferences preferences;

    @SuppressWarnings("FieldCanBeLocal")
    public final LocalePreferences locale;
    @SuppressWarnings("FieldCanBeLocal")
    public final UserSessionRepository repository;

    /**
     * User, balance, navigation, app-version and transfer-agreement use cases, passed on in this
     * order after the three shared objects.
     */
    public final SetUser setUser;
    public final SyncUserAdultPreference syncUserAdultPreference;
    public final SyncUserBalance syncUserBalance;
    public final GetStateMainNavigation getStateMainNavigation;
    public final SyncMainNavigation syncMainNavigation;
    public final GetAppVersion getAppVersion;
    public final GetTransferAgreementState getTransferAgreementState;

    @SuppressWarnings("FieldCanBeLocal")
    public final SetExplorePreference setExplorePreference;
    @SuppressWarnings("FieldCanBeLocal")
    public final DeleteExplorePreference deleteExplorePreference;
    @SuppressWarnings("FieldCanBeLocal")
    public final DeleteSeriesPreference deleteSeriesPreference;
    @SuppressWarnings("FieldCanBeLocal")
    public final DeleteRankingPreference deleteRankingPreference;
    public final SetLibraryPreference setLibraryPreference;

    /**
     * No argument is null-checked, so a null here reaches MainViewModel2 untouched and fails only
     * when that view model uses it.
     */
    public SettingsViewModelFactory(SharedPreferences preferences,
                                    LocalePreferences locale,
                                    UserSessionRepository repository,
                                    SetUser setUser,
                                    SyncUserAdultPreference syncUserAdultPreference,
                                    SyncUserBalance syncUserBalance,
                                    GetStateMainNavigation getStateMainNavigation,
                                    SyncMainNavigation syncMainNavigation,
                                    GetAppVersion getAppVersion,
                                    GetTransferAgreementState getTransferAgreementState,
                                    SetExplorePreference setExplorePreference,
                                    DeleteExplorePreference deleteExplorePreference,
                                    DeleteSeriesPreference deleteSeriesPreference,
                                    DeleteRankingPreference deleteRankingPreference,
                                    SetLibraryPreference setLibraryPreference) {
        this.preferences = preferences;
        this.locale = locale;
        this.repository = repository;
        this.setUser = setUser;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.syncUserBalance = syncUserBalance;
        this.getStateMainNavigation = getStateMainNavigation;
        this.syncMainNavigation = syncMainNavigation;
        this.getAppVersion = getAppVersion;
        this.getTransferAgreementState = getTransferAgreementState;
        this.setExplorePreference = setExplorePreference;
        this.deleteExplorePreference = deleteExplorePreference;
        this.deleteSeriesPreference = deleteSeriesPreference;
        this.deleteRankingPreference = deleteRankingPreference;
        this.setLibraryPreference = setLibraryPreference;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Creation happens only when MainViewModel2 is assignable from the requested class. Any
        // other class throws IllegalStateException rather than returning null.
        if (modelClass.isAssignableFrom(MainViewModel2.class)) {
            // For example, a request for ViewModel.class passes the check, while a request for a
            // subclass of MainViewModel2 does not. The new instance is cast to T without checking.
            return (T) (new MainViewModel2(preferences,
                locale,
                repository,

                setUser,
                syncUserAdultPreference,
                syncUserBalance,
                getStateMainNavigation,
                syncMainNavigation,
                getAppVersion,
                getTransferAgreementState,

                setExplorePreference,
                deleteExplorePreference,
                deleteSeriesPreference,
                deleteRankingPreference,
                setLibraryPreference));
        }

        throw new IllegalStateException();
    }
}
