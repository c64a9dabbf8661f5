/*
 * Applies a library preference to the pager. On the first call there is no LibraryPagerAdapter, so
 * it installs the adapter, page listener and tab mediator and opens the tab whose authority
 * matches. Later calls only move to the matching tab. LibraryResetObserver clears the adapter to
 * force the full path again.
 */
package app.ui.library

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import app.ui.tabs.TabConfigurator

class LibraryPagerSetup(private val fragment: LibraryFragment) : (LibraryPreference) -> Unit {

    override operator fun invoke(preference: LibraryPreference) {
        val tabs = fragment.tabs
        val pagerAdapter = fragment.binding?.pager?.adapter as? LibraryPagerAdapter
        if (pagerAdapter == null) {
            fragment.binding?.pager?.run {
                // With saving disabled the pager does not restore its own position, so the
                // preference decides the starting tab.
                isSaveEnabled = false
                adapter = LibraryPagerAdapter(fragment, tabs)
                // Unregistering first keeps a rebuild after a reset from registering the listener
                // twice.
                unregisterOnPageChangeCallback(fragment.pageChangeListener)
                registerOnPageChangeCallback(fragment.pageChangeListener)
                // If no tab matches, indexOfFirst returns -1, which ViewPager2 clamps to the first
                // tab.
                setCurrentItem(tabs.indexOfFirst { it.authority == preference.authority }, false)
            }

            fragment.binding?.run {
                TabLayoutMediator(this.tabs, pager, TabConfigurator(tabs, 3)).attach()
            }
        } else {
            fragment.binding?.pager?.run {
                val index = tabs.indexOfFirst { it.authority == preference.authority }
                // For example, a match at index 2 while showing 0 moves the pager to 2, while a
                // missing match or the same index leaves it alone.
                if (index > -1 && index != currentItem) {
                    currentItem = index
                }
            }
        }
    }
}
