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
import kotlin.properties.Delegates
import navigation.BottomNavigationItem

/**
 * Holds the bottom-navigation UI state. AppDispatchers calls are delegated to the injected
 * dispatchers.
 */
class MainViewModel(
    private val router: UserSessionRepository,
    private val database: LorvarixDataBase,
    private val session: LocalePreferences,
    private val preferences: SharedPreferences,
    private val localStore: ApiRequestContext,
    private val store: Store,
    private val dispatchers: AppDispatchers,
    private val settingsRepository: PushRepository,
    private val analytics: BookmarkUseCases
) : BaseViewModel(),
    AppDispatchers by dispatchers {

    val mainUiState = MutableLiveData<MainUiState>()

    val onNavigationItemClick = BannerActionLambda(this, 4)
    val onTabSelected = BannerActionLambda(this, 2)
    val onPageChanged = BannerActionLambda(this, 6)
    val onMenuAction = BannerActionLambda(this, 0)

    /**
     * Keeps only items whose localeTypes include the session's locale, in enum declaration order.
     */
    val bottomNavigationItems = BottomNavigationItem.values().filter {
        it.localeTypes.contains(session.localeType)
    } as ArrayList<BottomNavigationItem>

    /**
     * Each assignment pushes the new state into mainUiState. The initial value is not published
     * until the first assignment.
     */
    private var mainUiActionState: MainUiState by Delegates.observable(
        MainUiState(BottomNavigationItem.Home, true, false)
    ) { _, _, newValue ->
        mainUiState.value = newValue
    }

    fun selectBottomNavigationItem(
        presenter: MainViewModel3,
        bottomNavigationItem: BottomNavigationItem,
        smoothScroll: Boolean
    ) {
        // An item not available for this locale resolves to index 0, so the first available item
        // is selected instead.
        val item = bottomNavigationItems[indexOfBottomNavigationItem(bottomNavigationItem)]
        presenter.selectBanner(
            item,
            smoothScroll, BannerResultHandler(this, 0)
        )
        // needRefresh is always cleared when a tab is selected here.
        setUiState(
            mainUiActionState.copy(
                bottomNavigationItem = item, needRefresh = false
            )
        )
    }

    /**
     * Returns 0 rather than -1 when the item is absent, for example when it is excluded for the
     * current locale.
     */
    fun indexOfBottomNavigationItem(bottomNavigationItem: BottomNavigationItem): Int {
        return bottomNavigationItems.indexOfFirst { it == bottomNavigationItem }
            .takeIf { it != -1 } ?: 0
    }

    fun setUiState(state: MainUiState) {
        mainUiActionState = state
    }

}
