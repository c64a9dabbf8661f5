package app.comic.viewer

import account.UserAccountViewModel
import app.agreement2.TransferAgreementViewModel
import balance.BalancePrepaidViewModel
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import comiclist.ComicListViewModel
import app.free.comics.FreeGenreViewModel
import app.free.comics.FreeMainViewModel
import genre.GenreDetailViewModel
import app.home2.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle.updateValue
import app.library2.LibraryViewModel
import ui.main.MainViewModel
import owned.OwnedViewModel
import app.ranking2.RankingViewModel
import recents.viewmodel.RecentsViewModel
import topranking.TopRankingViewModel
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import app.user.info.UserInfoViewModel

class ErrorHandlerSuspend(
    private val target: Any,
    private val kind: Int
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    // The error itself is not inspected; each kind resets the state of its target.
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        // The target must have the class its kind expects; a mismatch throws ClassCastException
        // inside the catch handler.
        when (kind) {
            0 -> (target as EpisodePurchaseViewModel).errorOccurred.postValue(true)
            // Navigation kinds 1, 4, 5, 6 and 9 all reset to MainNavigation(0, 0).
            1 -> (target as TopRankingViewModel).navigation.updateValue(MainNavigation(0, 0))
            2 -> (target as ComicListViewModel).comics.updateValue(emptyList())
            3 -> (target as FreeGenreViewModel).genres.updateValue(emptyList())
            4 -> (target as FreeMainViewModel).navigation.updateValue(MainNavigation(0, 0))
            5 -> (target as HomeViewModel).navigation.updateValue(MainNavigation(0, 0))
            6 -> (target as LibraryViewModel).navigation.updateValue(MainNavigation(0, 0))
            7 -> (target as RecentsViewModel).text.updateValue("")
            8 -> (target as BalancePrepaidViewModel).balance.updateValue(UserBalance(0, 0, 0))
            9 -> (target as MainViewModel).navigation.updateValue(MainNavigation(0, 0))
            // OwnedViewModel's state is cleared to null rather than to an empty value.
            10 -> (target as OwnedViewModel).state.updateValue(null)
            11 -> (target as RankingViewModel).preference.updateValue(RankingPreference("_all"))
            12 -> (target as UserAccountViewModel).loading.updateValue(false)
            13 -> (target as TransferAgreementViewModel).state.postValue(TransferAgreementState.Error)
            14 -> {
                val vm = target as GenreDetailViewModel
                // Re-selects the current selection so its load runs again.
                vm.select(vm.selected)
            }
            // Queues user info built from the account provider's current account, not from the
            // error.
            15 -> UserInfoRegistry.dispatchPendingUserInfo(UserInfo((target as UserInfoViewModel).accountProvider.current()))
            16 -> AccountDeletionSettingsActivity.restartApp(target as AccountDeletionSettingsActivity)
            // Kinds 17 and 18 always report a missing device id, whatever error actually arrived.
            17 -> (target as SignInActivity).handleError(NullPointerException("Could not get device id."))
            18 -> (target as SignUpGenderFragment).handleError(NullPointerException("Could not get device id."))
            else -> (target as Ref.BooleanRef).element = false
        }
    }
}
