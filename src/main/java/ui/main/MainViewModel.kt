/*
 * Holds the main screen's state: the bottom navigation items available for the session locale, the
 * current tab and the one-off actions for the screen, plus the push agreement check run when the
 * screen opens. A tab change goes through selectBottomNavigationItem, which passes the selection
 * to the other view model and then replaces uiState. The uiState delegate publishes each new value
 * to mainUiState.
 */
package ui.main

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.bookmark3.BookmarkUseCases
import app.core.rx.AppDispatchers
import app.error.BaseViewModel
import app.main2.MainViewModel3
import app.push2.ApiRequestContext
import app.push2.PushRepository
import com.lorvarix.api.common.enums.Store
import com.lorvarix.db.LorvarixDataBase
import app.ui.dialog.GeneralErrorDetail
import app.ui.dialog.LorvarixGeneralError
import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.BottomNavigationItem

class MainViewModel(
    @JvmField val router: UserSessionRepository,
    @JvmField val lorvarixDatabase: LorvarixDataBase,
    @JvmField val session: LocalePreferences,
    @JvmField val preferences: SharedPreferences,
    @JvmField val bannerApi: ApiRequestContext,
    @JvmField val store: Store,
    @JvmField val dispatchers: AppDispatchers,
    @JvmField val settingsRepository: PushRepository,
    @JvmField val analytics: BookmarkUseCases
) : BaseViewModel(),
    AppDispatchers by dispatchers {

    /**
     * Receives every value assigned to uiState.
     */
    @JvmField
    val mainUiState = MutableLiveData<MainUiState>()

    /**
     * One-off requests to the screen: tab selections and the dialogs shown one after another
     * when the screen opens (push agreement, front banner, the episode last read).
     */
    @JvmField
    val mainUiActionState = MutableLiveData<UiEvent>()

    /**
     * The four handlers all use BannerActionLambda with this view model and differ only in the
     * number passed.
     */
    @JvmField
    val onNavigationItemClick: () -> Unit = BannerActionLambda(this, 4)
    @JvmField
    val onTabSelected: () -> Unit = BannerActionLambda(this, 2)
    @JvmField
    val onPageChanged: () -> Unit = BannerActionLambda(this, 6)
    @JvmField
    val onMenuAction: () -> Unit = BannerActionLambda(this, 0)

    /**
     * Keeps the enum's declaration order and drops items whose localeTypes do not include the
     * session's locale type. It is computed once when the view model is built, so a later locale
     * change does not update it.
     */
    @JvmField
    val bottomNavigationItems = BottomNavigationItem.values().filter {
        it.localeTypes.contains(session.localeType)
    } as ArrayList<BottomNavigationItem>

    /**
     * Every assignment, even of an equal value, sets mainUiState.value, and LiveData.setValue must
     * run on the main thread, so assign uiState there. The initial Home state is not published
     * until the first assignment.
     */
    internal var uiState: MainUiState by Delegates.observable(
        MainUiState(BottomNavigationItem.Home, true, false)
    ) { _, _, newValue ->
        mainUiState.value = newValue
    }

    fun selectBottomNavigationItem(
        presenter: MainViewModel3,
        bottomNavigationItem: BottomNavigationItem,
        smoothScroll: Boolean
    ) {
        // An item missing from the filtered list resolves to index 0, so the first available item
        // is selected instead.
        val item = bottomNavigationItems[indexOfBottomNavigationItem(bottomNavigationItem)]
        presenter.selectBanner(
            item,
            smoothScroll, BannerResultHandler(this, 0)
        )
        // The third field is copied from the current state; only the item and the second flag
        // change.
        setUiState(MainUiState(item, false, uiState.showCallaNor))
    }

    fun indexOfBottomNavigationItem(bottomNavigationItem: BottomNavigationItem): Int {
        // indexOfFirst gives -1 when the item is absent, takeIf turns that into null, and the
        // elvis operator into 0; for example, Home missing from a list of three gives 0, the first
        // entry.
        return bottomNavigationItems.indexOfFirst { it == bottomNavigationItem }
            .takeIf { it != -1 } ?: 0
    }

    fun setUiState(state: MainUiState) {
        uiState = state
    }

    /**
     * Starts the dialogs of an opened main screen: for a signed-in user whose push consent is
     * missing, the push agreement; then the front banner (onTabSelected); then the episode last
     * read. A signed-out user or a failed lookup goes straight on to the front banner.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkPushAgreement() {
        // Everything up to the final result runs on the io dispatcher.
        launch(dispatchers.io) {
            val status = if (router.getLegacyUser() == null) {
                PushAgreementFailure(LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR))
            } else {
                // Only a PushAgreementSuccess returned here goes on to the check continuation
                // below; any other status goes straight to the result handler.
                fetchPromotion(PushAgreementSuccess(router), this@MainViewModel)
            }
            val result = if (status is PushAgreementSuccess) {
                (PushAgreementCheckContinuation(status, this@MainViewModel, null) as suspend () -> PushAgreementResult<*>).invoke()
            } else {
                status
            }
            // The result, success or failure, is handled on the main dispatcher, where mainUiState
            // and uiState may be set.
            withContext(dispatchers.main, PushAgreementResultContinuation(result, this@MainViewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
