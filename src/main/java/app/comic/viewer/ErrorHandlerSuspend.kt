/*
 * Handles a flow failure by resetting one target's state, with kind choosing the target type and
 * the reset applied. It has the shape of a catch action, taking the collector and the error, and
 * uses neither. Values such as navigation, genres, keyword, ranking preference and balance go back
 * to defaults. Activities and fragments instead get an error callback or an app restart.
 */
package app.comic.viewer

import app.agreement2.TransferAgreementViewModel
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import app.free.comics.FreeGenreViewModel
import app.free.comics.FreeMainViewModel
import app.home2.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle.updateValue
import app.library2.LibraryViewModel
import app.main.AdultPreferenceViewModel
import app.purchase.PurchaseAllEpisodesViewModel
import app.ranking2.RankingViewModel
import recents.viewmodel.RecentsViewModel
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import app.user.info.UserAddedInformationViewModel

class ErrorHandlerSuspend(
    private val target: Any,
    private val kind: Int
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    // The error itself is not inspected; each kind resets the state of its target.
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        // The target is cast to the type its kind expects, so a mismatched target throws
        // ClassCastException. Kinds without a branch, such as 1, 2 and 8, clear a Ref.BooleanRef
        // flag.
        when (kind) {
            0 -> (target as EpisodePurchaseViewModel).errorOccurred.postValue(true)
            // Navigation kinds 4, 5, 6 and 9 all reset to MainNavigation(0, 0).
            3 -> (target as FreeGenreViewModel).genres.updateValue(emptyList<Any>())
            4 -> (target as FreeMainViewModel).navigation.updateValue(MainNavigation(0, 0))
            5 -> (target as HomeViewModel).navigation.updateValue(MainNavigation(0, 0))
            6 -> (target as LibraryViewModel).navigation.updateValue(MainNavigation(0, 0))
            7 -> (target as RecentsViewModel).searchKeyword.updateValue("")
            9 -> (target as AdultPreferenceViewModel).navigationState.updateValue(MainNavigation(0, 0))
            // PurchaseAllEpisodesViewModel's balance is cleared to null rather than to an empty value.
            10 -> (target as PurchaseAllEpisodesViewModel)._balanceRequest.updateValue(null)
            // Ranking falls back to the "_all" preference.
            11 -> (target as RankingViewModel).preferenceData.updateValue(RankingPreference("_all"))
            13 -> (target as TransferAgreementViewModel).errorState.postValue(TransferAgreementState.Error)
            // The legacy user is wrapped in UserInfo and handed to the registry, and the !! throws
            // if getLegacyUser returns null.
            15 -> UserInfoRegistry.dispatchPendingUserInfo(UserInfo((target as UserAddedInformationViewModel).userService.getLegacyUser()!!))
            16 -> AccountDeletionSettingsActivity.restartApp(target as AccountDeletionSettingsActivity)
            // Sign-in and sign-up receive a new device id NullPointerException rather than the
            // caught error.
            17 -> (target as SignInActivity).handleError(NullPointerException("Could not get device id."))
            18 -> (target as SignUpGenderFragment).onError(NullPointerException("Could not get device id."))
            else -> (target as Ref.BooleanRef).element = false
        }
    }
}
