package app.main2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.comic.display.ThumbnailUri
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.user.User

/**
 * The side menu's contract (MainViewModel implements it). Lifecycle calls onResume and onPause must
 * come from the screen. The tab, filter and paging actions feed the exposed LiveData.
 */
abstract class SettingsViewModel : ViewModel() {

    abstract fun onResume()
    abstract fun onPause()

    /** The side menu's banner. */
    abstract val tabsLiveData: MutableLiveData<Banner?>

    /** The image of the side menu's banner. */
    abstract val listLiveData: MutableLiveData<ThumbnailUri?>

    /** The badge counts of the main navigation. */
    abstract val filterLiveData: MutableLiveData<MainNavigation?>

    /** The top padding of the menu (the status bar height). */
    abstract val sortLiveData: MutableLiveData<Int>

    /** The signed-in user, or null. */
    abstract val errorLiveData: MutableLiveData<User?>

    /** The user's adult preference. */
    abstract val loadingLiveData: MutableLiveData<Boolean>

    /** Whether the menu shows the Korean-only actions. */
    abstract val emptyLiveData: MutableLiveData<Boolean>

    /**
     * The top padding of the menu, in pixels.
     */
    abstract fun selectTab(index: Int)
    abstract fun updateFilter(filter: ThumbnailUri?)

    abstract fun loadNextPage()

    abstract fun refresh()
}
