/*
 * Shows a genre filter list whose rows, and the New and Popular header clicks, run handlers bound
 * to this fragment. onAttach fills both factories from the component, and the two view-model
 * lazies first read them in onViewCreated. The binding and adapter exist only between onCreateView
 * and onDestroyView. Every observer and click collector is tied to the view lifecycle, and the
 * last step picks the first tab.
 */
package app.free.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FilterRecyclerBinding
import app.di15.AllGenreComponent
import app.free.comics.FreeGenreViewModel
import app.free.comics.FreeTabViewModel
import app.ui.components.FilterAdapter
import com.lorvarix.comics.R
import com.lorvarix.comics.view.component.FilterRecyclerView
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

/**
 * The free tab's genre tabs and its New / Popular order switch. The tabs come from this
 * fragment's genre list view model; choosing a genre or an order goes to the container's
 * FreeGenreViewModel.
 */
class FreeGenresFragment : Fragment() {

    /**
     * Set in onAttach from the component's allGenreUseCase. If the component is null it stays
     * unset, and reading it throws.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach from the component's viewModelFactory. It builds FreeGenreViewModel in the
     * parent fragment's store.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: FilterRecyclerBinding? = null

    var adapter: FilterAdapter? = null

    /**
     * The component comes from ComponentProvider at index 0 and is built on first read in
     * onAttach. A null result is allowed; any other type throws ClassCastException.
     */
    private val component by lazy { ComponentProvider(this, 0).invoke() as AllGenreComponent? }

    val filterViewModel: FreeTabViewModel by viewModels(factoryProducer = PresenterFactoryProvider(this))

    /** The container's view model, through the parent's store. */
    @JvmField
    val homeViewModel: Lazy<FreeGenreViewModel> = createViewModelLazy(
        FreeGenreViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryProvider(this)
    )

    /**
     * Both factories are assigned before super.onAttach, so they are in place before any later
     * lifecycle step builds a view model.
     */
    override fun onAttach(context: Context) {
        component?.let {
            presenterFactory = it.allGenreUseCase.get() as ViewModelProvider.Factory
            parentPresenterFactory = it.viewModelFactory.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FilterRecyclerBinding>(inflater, R.layout.free_genres_fragment, container, false)
        this.binding = binding
        // Ties binding expressions to the view lifecycle, so LiveData updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The fragment can outlive its view, so the view references are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The adapter gets handlers of kinds 1 and 2. Kind 0 is used below for the selected
            // tab.
            adapter = FilterAdapter(recyclerView, viewLifecycleOwner, FreeGenreHandler(this@FreeGenresFragment, 1), FreeGenreHandler(this@FreeGenresFragment, 2))
            recyclerView.adapter = adapter
            // The collector runs in the view lifecycle scope and is cancelled with the view. The
            // cast gives onEach the suspend (Unit) -> Unit type it needs.
            @Suppress("UNCHECKED_CAST")
            titleView.clicks().onEach(SelectNewOrderAction(this@FreeGenresFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
            @Suppress("UNCHECKED_CAST")
            countView.clicks().onEach(SelectPopularOrderAction(this@FreeGenresFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Each selectedTab emission goes to a new kind-0 FreeGenreHandler.
        filterViewModel.selectedTab.observe(viewLifecycleOwner) { FreeGenreHandler(this, 0)(it as List<Genre>?) }
        filterViewModel.tabs.observe(viewLifecycleOwner) { FreeErrorHandler(this)(it as CoroutineState.Error?) }
        // Reading value here resolves the parent's view model. requireParentFragment throws if
        // this fragment has no parent.
        homeViewModel.value.genreList.observe(viewLifecycleOwner) { FreeOrderSelectionHandler(this)(it) }
        // Selects the tab labelled with the localized "all" string. The observers above are
        // already registered when it is set.
        filterViewModel.setTab(getString(R.string.common_filter_all))
    }
}

/** Marks the tab at [position] selected and brings it into view. */
fun FilterRecyclerView.selectPosition(position: Int) {
    // Rebinding every row redraws the selected state before the list centres on the position.
    adapter?.notifyDataSetChanged()
    scrollToPositionCentered(position)
}
