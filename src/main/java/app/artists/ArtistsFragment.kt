/*
 * Hosts a pager with two collection tabs, Publishers and Labels, linked to a TabLayout below a
 * toolbar that has an up arrow and the artists title. onCreateView inflates the binding and ties
 * it to the view lifecycle. onViewCreated installs the menu and toolbar, then attaches the
 * adapter, page callback, tab listener and mediator only when the pager has no
 * CollectionTabsAdapter yet. onDestroyView detaches the listener and callback and drops the
 * binding, because those objects live as long as the fragment while the views do not.
 */
package app.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import app.databinding.AppBarTabBinding
import fragment.setToolbar
import fragment.supportActionBarOf
import app.menu.ToolbarMenuProvider
import app.ui.tabs.TabConfigurator

class ArtistsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: AppBarTabBinding? = null
    private val tabs = listOf(CollectionTab.Publishers, CollectionTab.Labels)
    private val pageChangeCallback = CurrentPageTracker()
    private val tabSelectedListener = CollectionTabSelectionListener(this)

    companion object {
        // Index into tabs, so 0 opens on CollectionTab.Publishers.
        const val INITIAL_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AppBarTabBinding.inflate(LayoutInflater.from(context), container, false).apply {
            // Data-bound LiveData in the layout follows the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.tabs?.removeOnTabSelectedListener(tabSelectedListener)
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // Cleared after the listeners are removed, since removal needs the views still reachable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back action goes through the activity's back dispatcher. Casting context to MenuHost
        // requires the host to implement it. Registering against viewLifecycleOwner at RESUMED
        // removes the provider with the view.
        val menuProvider =
            ToolbarMenuProvider(null, null, { activity?.onBackPressedDispatcher?.onBackPressed() }, null)
        (context as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.toolbar?.let { toolbar ->
            setToolbar(toolbar.defaultToolbar)
            supportActionBarOf(this)?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.artists_title)
            }
        }

        // Guards against attaching a second adapter, callback, listener and mediator if this runs
        // again on a pager that already has one.
        if (binding?.pager?.adapter !is CollectionTabsAdapter) {
            binding?.pager?.let {
                // The pager does not save or restore its own state, so the opening tab comes from
                // setCurrentItem(INITIAL_TAB).
                it.isSaveEnabled = false

                it.adapter = CollectionTabsAdapter(this, tabs)
                // Unregistering first means the callback is never registered twice.
                it.unregisterOnPageChangeCallback(pageChangeCallback)
                it.registerOnPageChangeCallback(pageChangeCallback)
                it.setCurrentItem(INITIAL_TAB)
            }

            binding?.let {
                it.tabs.addOnTabSelectedListener(tabSelectedListener)
                // Links each tab to its page, with tab setup from TabConfigurator in fixed mode.
                TabLayoutMediator(
                    it.tabs,
                    it.pager,
                    TabConfigurator(tabs, TabLayout.MODE_FIXED)
                ).attach()
            }
        }
    }
}
