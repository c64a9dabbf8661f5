/*
 * Applies an ExplorePreference to the pager. On first delivery, or after the adapter has been
 * cleared, it builds the adapter, registers the shared callbacks and ties the tab layout to the
 * pager. Otherwise it only moves to the tab whose authority matches.
 */
package explore

import app.ui.tabs.TabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.library.data.core.explore.ExplorePreference

class ExplorePreferenceObserver(private val fragment: ExploreFragment) : (ExplorePreference) -> Unit {
    /**
     * Kept so that a rebuild can detach the previous mediator before attaching a new one.
     */
    private var mediator: TabLayoutMediator? = null

    override fun invoke(preference: ExplorePreference) {
        fragment.binding?.pager?.let { pager ->

            val adapter = pager.adapter as? ExploreTabAdapter
            val tabs = fragment.tabs
            if (adapter == null) {

                fragment.binding?.pager?.let {
                    // Pager state is not saved, so the pager is rebuilt from the loaded preference
                    // instead of being restored.
                    it.isSaveEnabled = false
                    it.adapter = ExploreTabAdapter(fragment, tabs)

                    val callback = fragment.pageChangeCallback
                    // Unregistering before registering keeps a single copy of the callback across
                    // rebuilds; the tab listener is handled the same way.
                    it.unregisterOnPageChangeCallback(callback)
                    it.registerOnPageChangeCallback(callback)

                    val index = tabs.indexOfFirst { type -> type.authority == preference.authority }
                    it.setCurrentItem(index, false)
                }

                fragment.binding?.let { binding ->

                    val listener = fragment.tabSelectedListener
                    binding.tabs.removeOnTabSelectedListener(listener)
                    binding.tabs.addOnTabSelectedListener(listener)
                    val configurator = TabConfigurator(tabs, 2)

                    mediator?.detach()
                    mediator = TabLayoutMediator(binding.tabs, binding.pager, configurator).also { m -> m.attach() }
                }
            } else {
                // The pager is already set up: only move to the preferred tab.
                fragment.binding?.pager?.run {
                    val index = tabs.indexOfFirst { it.authority == preference.authority }
                    // A preference matching Ranking gives index 1, so the pager moves there from
                    // 0; no match gives -1 and nothing changes.
                    if (index > -1 && index != currentItem) {
                        currentItem = index
                    }
                }
            }
        }
    }
}
