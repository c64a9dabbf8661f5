/*
 * Keeps the fragment's tab pager in step with each emitted recent-books preference. If the pager
 * has no RecentComicsPagerAdapter yet, the handler installs one, wires the page listener and tab
 * labels, and jumps to the matching tab. Otherwise it only switches pages. With a null binding,
 * the safe calls skip every step.
 */
package app.recent3

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

class PreferenceSelectionHandler(
    private val fragment: RecentBooksFragment
) : (RecentBooksPreference) -> Unit {
    override fun invoke(preference: RecentBooksPreference) {
        val binding = fragment.binding
        val pager = binding?.pager

        val adapter = pager?.adapter

        if (adapter !is RecentComicsPagerAdapter) {
            pager?.adapter = RecentComicsPagerAdapter(fragment, fragment.bookStates)
            pager?.let {
                val pageChangeCallback = fragment.pageChangeCallback.value as RecentComicsPageListener

                // Removing the listener before adding it keeps the single shared listener from
                // being registered twice when the view is rebuilt.
                it.unregisterOnPageChangeCallback(pageChangeCallback)
                it.registerOnPageChangeCallback(pageChangeCallback)

                val index =
                    fragment.bookStates.indexOfFirst { it.authority == preference.authority }
                // A missing tab gives -1, which falls back to page 0; for example, an Adult
                // preference with tabs [All, Kid, Bl] opens All.
                it.setCurrentItem(index.coerceAtLeast(0), false)
            }
            binding?.run {
                // The mediator is attached only after the adapter is set, because it needs one;
                // any tab value not matched below gets the All label.
                TabLayoutMediator(
                    tabLayout,
                    this.pager
                ) { tab, position ->
                    tab.text = when (fragment.bookStates[position]) {
                        RecentComicsTab.Adult -> {
                            fragment.getString(R.string.recent_books_adult_tab)
                        }

                        RecentComicsTab.Kid -> {
                            fragment.getString(R.string.recent_books_kid_tab)
                        }

                        RecentComicsTab.Bl -> {
                            fragment.getString(R.string.recent_books_bl_tab)
                        }

                        else -> {
                            fragment.getString(R.string.recent_books_all_tab)
                        }
                    }
                }.attach()
            }
        } else {
            pager?.run {
                // The pager moves only when the authority has a tab and that tab isn't already
                // shown.
                fragment.bookStates.indexOfFirst { it.authority == preference.authority }
                    .takeIf { (it > -1) && (it != currentItem) }
                    ?.let { currentItem = it }
            }
        }
    }
}
