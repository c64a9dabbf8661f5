/*
 * Hosts the search-results screen: it shows the current query as the toolbar title, keeps the
 * result tabs in step with that query, and backs out when there is no query. The query comes from
 * SearchKeywordViewModel, which is shared across the search navigation graph and built with the
 * injected factory, so onAttach must inject before the view is created. Each query change runs
 * QueryTabsUpdater and re-registers the single lazy tabListener. onDestroyView removes that
 * listener, then removes the nested results NavHostFragment from the activity, and only then drops
 * the binding.
 */
package com.lorvarix.comics.view.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.comics.R
import app.comic.ComicHelper
import app.databinding.TabsAppBarBinding
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import screen.Screens
import app.search6.SearchKeywordViewModel
import app.search5.SearchResultTabListener
import app.search5.QueryTabsUpdater
import searchresultdi.SearchResultFragmentComponent
import app.inapp.view.ScreenTracker
import app.pushsettings.setupWithNavGraph
import appbar.supportActionBarOf
import javax.inject.Inject

class SearchResultFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var binding: TabsAppBarBinding? = null

    internal val tabNavigator = ScreenTracker(Screens.SearchResult)

    private val tracker = ComicHelper(25)

    /**
     * Built once, on first use, from the fragment's context; it is null and injection is skipped
     * if there is no context at that moment.
     */
    private val component: SearchResultFragmentComponent? by lazy {
        context?.let { SearchResultFragmentComponent.create(it) }
    }

    /**
     * Scoped to the search graph's back stack entry, so other screens of that graph see the same
     * instance; its items value is the query text used for the title and the tabs.
     */
    private val searchViewModel: SearchKeywordViewModel by navGraphViewModels(R.id.nav_graph_search) {
        viewModelFactory
    }

    /**
     * One instance for the fragment's whole life, so the listener removed in onDestroyView and
     * before each re-add is the same object that was added.
     */
    val tabListener: SearchResultTabListener by lazy {
        SearchResultTabListener(this)
    }

    /**
     * Sends a tab-click event with a fixed label for each of the five result-tab action ids. Any
     * other id sends nothing, and anything the tracker throws is caught, so a tab change never
     * fails because of tracking.
     */
    fun trackSearchTab(tabId: Int) {
        try {
            when (tabId) {
                R.id.action_to_searchResultAllFragment -> tracker.sendTabSearchClick(context, "\uc804\uccb4")
                R.id.action_to_searchResultComicsFragment -> tracker.sendTabSearchClick(context, "\uc791\ud488")
                R.id.action_to_searchResultArtistsFragment -> tracker.sendTabSearchClick(context, "\uc791\uac00")
                R.id.action_to_searchResultPublishersFragment -> tracker.sendTabSearchClick(context, "\ucd9c\ud310\uc0ac")
                R.id.action_to_searchResultTagsFragment -> tracker.sendTabSearchClick(context, "\ud0dc\uadf8")
            }
        } catch (e: Throwable) {
        }
    }

    override fun onAttach(context: Context) {
        // Inject fragment
        component?.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle, so it navigates up only while the
        // fragment is started and is dropped when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this@SearchResultFragment,
            NavigateUpCallback(context, { findNavController().navigateUp() }, 2)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TabsAppBarBinding.inflate(LayoutInflater.from(context), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The listener comes off while the binding still exists; runCatching keeps a failure here
        // from stopping the rest of the teardown.
        runCatching {
            this.binding?.run {
                this.tabLayout?.removeOnTabSelectedListener(tabListener)
            }
        }
        // destroy navigation graph
        removeAllChildFragment()
        this.binding = null
        super.onDestroyView()
    }

    /**
     * Removes the navigation host fragment of the result tabs from the activity
     */
    private fun removeAllChildFragment() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val nestedFragment = fragmentManager
                .findFragmentById(R.id.nav_graph_search_result) as? NavHostFragment

            nestedFragment?.let {
                // commitAllowingStateLoss lets the removal go through even if the activity has
                // already saved its state by the time the view is torn down.
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    // The toolbar's search action leaves the results, back to the search screen.
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId != R.id.search_menu_action) return super.onOptionsItemSelected(item)
        // Goes through the same dispatcher as the system back key, so the most recently added
        // enabled callback handles it.
        activity?.onBackPressedDispatcher?.onBackPressed()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Provide toolbar menu
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                R.menu.search_menu,
                { activity?.invalidateOptionsMenu() },
                { menuItem -> onOptionsItemSelected(menuItem as android.view.MenuItem) },
                2
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // An empty string is treated like null: either way no observers or toolbar setup happen
        // and the screen backs out.
        if (searchViewModel.items.value.isNullOrEmpty()) {
            // Nothing was searched, so leave this screen
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            searchViewModel.items.observe(viewLifecycleOwner) { query ->
                supportActionBarOf()?.title = query
            }

            // Show query
            this.binding?.toolbar?.let { toolbar ->
                val defaultToolbar: MaterialToolbar = toolbar.defaultToolbar
                setupWithNavGraph(defaultToolbar)
                supportActionBarOf()?.let { actionBar ->
                    actionBar.setDisplayHomeAsUpEnabled(true)

                    // The title is set at once from the current value instead of waiting for the
                    // observer above to deliver it.
                    val current = searchViewModel.items.value

                    if (current == null) {
                        actionBar.setTitle(R.string.search_result)
                    } else {
                        actionBar.title = current
                    }
                }
            }

            // This observer is registered after the title observer, so on each change the title
            // updates first and QueryTabsUpdater runs second.
            searchViewModel.items.observe(viewLifecycleOwner) {
                QueryTabsUpdater(this@SearchResultFragment)(it)
                binding?.tabLayout?.run {
                    // Removing the listener first keeps tabListener registered only once, however
                    // many queries arrive.
                    removeOnTabSelectedListener(tabListener)
                    addOnTabSelectedListener(tabListener)
                }
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
