/*
 * Holds main-screen state in private LiveData holders and exposes each one through an overridden
 * SettingsViewModel property whose name does not match its content. sortLiveData carries the
 * selected tab position, errorLiveData the user, loadingLiveData the adult preference,
 * filterLiveData the main navigation, tabsLiveData the banner and listLiveData the selected
 * ThumbnailUri. The tab position and tab type are set synchronously. refresh, loadNextPage,
 * onResume and onPause each launch a coroutine in viewModelScope that collects one domain flow
 * into its holder and writes a fallback value if the flow fails. Each call starts a new collection
 * alongside any earlier one.
 */
package app.main2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.comic.display.ThumbnailUri
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.main.GetMainBanner
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.GetStateUser
import com.lorvarix.library.domain.user.GetStateUserAdultPreference
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainViewModel(
    private val store: Store,
    locale: LocalePreferences,
    private val preferences: UserSessionRepository,
    private val userState: GetStateUser,
    private val adultPreferenceState: GetStateUserAdultPreference,
    private val mainNavigationState: GetStateMainNavigation,
    private val mainBanner: GetMainBanner,
) : SettingsViewModel() {

    private val _selectedTabPosition = MutableLiveData<Int>()
    override val sortLiveData: MutableLiveData<Int> = _selectedTabPosition

    /**
     * Starts as null, so observers see no user until onResume delivers one.
     */
    private val _appUser = MutableLiveData<User?>(null)
    override val errorLiveData: MutableLiveData<User?> = _appUser

    private val _adultPreference = MutableLiveData<Boolean>()
    override val loadingLiveData: MutableLiveData<Boolean> = _adultPreference

    private val _mainNavigation = MutableLiveData<MainNavigation?>()
    override val filterLiveData: MutableLiveData<MainNavigation?> = _mainNavigation

    private val _mainBanners = MutableLiveData<Banner?>()
    override val tabsLiveData: MutableLiveData<Banner?> = _mainBanners

    private val _selectedTabType = MutableLiveData<ThumbnailUri?>()
    override val listLiveData: MutableLiveData<ThumbnailUri?> = _selectedTabType

    /**
     * Fixed at construction: true only when the locale type is KOREA, and nothing here changes it
     * later.
     */
    override val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData(locale.getLocaleType() == LorvarixLocaleType.KOREA)

    override fun updateFilter(type: ThumbnailUri?) {
        _selectedTabType.value = type
    }

    override fun selectTab(position: Int) {
        _selectedTabPosition.value = position
    }

    /**
     * Fetches the banner with the current auth token and store; on failure the banner is cleared
     * to null.
     */
    override fun refresh() {
        viewModelScope.launch {
            mainBanner.getMainBanner(preferences.getAuthToken(), store)
                .catch { _mainBanners.value = null }
                .collect { _mainBanners.value = it as Banner? }
        }
    }

    /**
     * On failure this posts MainNavigation(0, 0) instead of null, so observers still receive a
     * non-null navigation object.
     */
    override fun loadNextPage() {
        viewModelScope.launch {
            mainNavigationState.invoke()
                .catch { _mainNavigation.value = MainNavigation(0, 0) }
                .collect { _mainNavigation.value = it as MainNavigation? }
        }
    }

    /**
     * Streams the user into errorLiveData; an error resets it to null.
     */
    override fun onResume() {
        viewModelScope.launch {
            userState()
                .catch { _appUser.value = null }
                .collect { _appUser.value = it as User? }
        }
    }

    /**
     * Streams the adult preference into loadingLiveData; an error falls back to false.
     */
    override fun onPause() {
        viewModelScope.launch {
            adultPreferenceState()
                .catch { _adultPreference.value = false }
                .collect { _adultPreference.value = it as Boolean }
        }
    }

}
