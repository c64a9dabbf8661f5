/*
 * Each constant ties a bottom-bar menu id to its locale list and builds its page through
 * createFragment. Each constant shown passes every LorvarixLocaleType value, so every tab lists
 * every locale.
 */
package navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.free.ui.FreeContainerFragment
import app.home3.HomeFragment
import app.ui.library.LibraryFragment
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import explore.ExploreFragment
import presents.PresentsFragment

/**
 * The main screen's bottom tabs in pager order: the bottom bar's menu item, the locales that show
 * the tab, and the fragment of its page.
 */
enum class BottomNavigationItem(@IdRes val menuId: Int, val localeTypes: List<LorvarixLocaleType>) {
    /**
     * values() returns a fresh array on each call, so each constant holds its own list of all
     * locale types.
     */
    Home(R.id.menu_activity_main_home, LorvarixLocaleType.values().toList()) {
        override fun createFragment(): Fragment = HomeFragment()
    },
    Explore(R.id.menu_activity_main_explore, LorvarixLocaleType.values().toList()) {
        override fun createFragment(): Fragment = ExploreFragment()
    },
    Free(R.id.menu_activity_main_free, LorvarixLocaleType.values().toList()) {
        override fun createFragment(): Fragment = FreeContainerFragment()
    },
    Presents(R.id.menu_activity_main_presents, LorvarixLocaleType.values().toList()) {
        override fun createFragment(): Fragment = PresentsFragment()
    },
    Library(R.id.menu_activity_main_library, LorvarixLocaleType.values().toList()) {
        override fun createFragment(): Fragment = LibraryFragment()
    };

    /**
     * Declared nullable, but each constant shown returns a new fragment on every call, never a
     * reused one.
     */
    abstract fun createFragment(): Fragment?
}
