/*
 * Runs the search entry screen. In onAttach it takes two view-model factories from the component
 * found by Wiring.findIn. SearchKeywordViewModel is scoped to the nav_graph_search graph, so other
 * destinations in that graph share the same instance. SearchViewModel2 is scoped to the parent
 * fragment when one exists. onViewCreated sets up the toolbar, the menu provider, the keyword
 * observers, the text listeners and the ready and preview child fragments. onDestroyView takes the
 * watcher off again and drops the binding.
 */
package com.lorvarix.comics.view.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.lorvarix.comics.R
import app.databinding.SearchBinding
import decoration.HorizontalSpaceItemDecoration
import fragment.setToolbar
import fragment.supportActionBarOf
import app.wiring.PagingFactory as SearchFragmentComponentImpl
import app.menu.ToolbarMenuProvider
import search.preview.SearchPreviewFragment
import app.search.SearchReadyFragment
import app.search10.SearchEditorActionListener
import app.search10.SearchQueryHandler
import app.search10.SearchTextWatcher
import app.search6.SearchKeywordViewModel
import app.search6.SearchViewModel2

internal class SearchFragment : Fragment() {

    /**
     * Both factories are lateinit, so they must be assigned in onAttach before either view model
     * is first read. Otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var childViewModelFactory: ViewModelProvider.Factory

    private val appComponentLazy = lazy { Wiring.findIn(this) }
    val itemDecoration = HorizontalSpaceItemDecoration(26)
    val searchViewModel by navGraphViewModels<SearchKeywordViewModel>(R.id.nav_graph_search) {
        viewModelFactory
    }
    private val temp2Viewmodel by viewModels<SearchViewModel2>(
        { parentFragment ?: this }
    ) {
        childViewModelFactory
    }
    /**
     * One lazily created watcher instance is used both when adding and when removing, so
     * removeTextChangedListener finds the same object that was added.
     */
    private val textWatcherLazy = lazy { SearchTextWatcher(this) }
    var binding: SearchBinding? = null

    override fun onAttach(context: Context) {
        // When findIn returns null, neither factory is assigned, and the first view-model access
        // fails.
        appComponentLazy.value?.let {
            val component = it as SearchFragmentComponentImpl
            viewModelFactory = component.historyProvider.get() as ViewModelProvider.Factory
            childViewModelFactory = component.viewModelProvider.get() as ViewModelProvider.Factory
        }
        // The factories are assigned before super.onAttach, so they exist before any later
        // lifecycle step.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SearchBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            binding = this
            viewModel = searchViewModel
            // Binding to the view lifecycle stops data-binding updates when the view is destroyed,
            // even though the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        binding?.let { viewBinding ->
            viewBinding.searchInput?.let {
                it.removeTextChangedListener(textWatcherLazy.value)
            }
        }
        // Clearing binding keeps the destroyed view hierarchy from being held until the fragment
        // is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu provider is active only while the view is at least RESUMED and is removed with
        // the view lifecycle. It assumes the context is a MenuHost, and the cast throws otherwise.
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider({ activity?.onBackPressedDispatcher?.onBackPressed() }),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.let {
            it.toolbar?.apply {
                setToolbar(this)
                // The support action bar is read only after setToolbar has installed this toolbar.
                supportActionBarOf()?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(false)
                }
            }
        }
        // Both observers end in onDestroyView, so a recreated view does not stack duplicates.
        // The submitted keyword stays in the graph's view model: clear it, so a view recreated on
        // coming back from the results does not submit it again.
        searchViewModel.removeKeyword("")
        searchViewModel.keywordsLiveData.observe(viewLifecycleOwner, SearchQueryHandler(this, 0))
        searchViewModel.mutableKeywordsLiveData.observe(viewLifecycleOwner, SearchQueryHandler(this, 1))
        binding?.let {
            it.searchInput?.let { etSearch ->
                etSearch.addTextChangedListener(textWatcherLazy.value)
                // The listener receives both the input field and this fragment.
                etSearch.setOnEditorActionListener(SearchEditorActionListener(etSearch, this))
            }
        }

        // Build the ready & preview.
        try {
            // commitNow adds the ready fragment synchronously before the preview fragment. If the
            // preview commit fails, the ready fragment stays attached while back is triggered.
            childFragmentManager.beginTransaction().replace(
                R.id.search_ready_container,
                SearchReadyFragment()
            ).commitNow()
            childFragmentManager.beginTransaction().replace(
                R.id.search_preview_container,
                SearchPreviewFragment()
            ).commitNow()
        } catch (e: IllegalArgumentException) {
            // Leave the screen when the child screens cannot be attached.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
