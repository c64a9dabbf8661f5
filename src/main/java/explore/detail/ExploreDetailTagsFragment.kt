/*
 * Shows a tag filter list inside an explore detail screen. Its own ExploreMenuViewModel comes from
 * presenterFactory. ExploreDetailViewModel is taken from the parent fragment's store, so both
 * fragments share one instance. onAttach injects both factories through a component from
 * RankingListFragmentFactory, which must happen before either view model is read. onViewCreated
 * starts two collectors in the view's lifecycle scope, wires the adapter and observers, and then
 * loads the menu.
 */
package explore.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.DispatchLambda
import app.banner.di2.ExploreDetailTagsComponent
import app.databinding.FilterListBinding4
import app.error2.MappedFlow
import app.explore.ExploreDetailViewModel
import app.explore.ExploreMenuViewModel
import app.flow.ExploreFilterHelper
import app.library.RecentStateCollector
import app.ui.components.FilterAdapter
import app.billing.coin.RankingListFragmentFactory
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExploreDetailTagsFragment : Fragment() {

    companion object {
        private val filterHelper = ExploreFilterHelper(12, 0)
    }

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    internal var binding: FilterListBinding4? = null

    private val itemSpacing = ExploreFilterHelper(20)

    /**
     * A null result skips injection, leaving both factories unset so the first view model access
     * throws.
     */
    private val parentComponent = lazy { RankingListFragmentFactory(this, 27).invoke() as ExploreDetailTagsComponent? }

    internal val viewModel by viewModels<ExploreMenuViewModel> {
        presenterFactory
    }

    /**
     * Scoped to requireParentFragment, so this throws when the fragment is not nested in a parent
     * fragment.
     */
    internal val parentViewModel: ExploreDetailViewModel by createViewModelLazy(
            ExploreDetailViewModel::class,
            { requireParentFragment().viewModelStore },
            factoryProducer = { parentPresenterFactory }
    )

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so the factories are ready before any lifecycle step
        // that might read a view model.
        parentComponent.value?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As in the other detail fragments, the binding exists only between onCreateView and
        // onDestroyView.
        binding = FilterListBinding4.inflate(LayoutInflater.from(context), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines are cancelled when the view is destroyed, so a recreated view starts
        // fresh collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            ExploreDetailTagsCollector(this@ExploreDetailTagsFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The parent's tagFlow is mapped by MappedFlow and collected into RecentStateCollector
            // for this fragment.
            MappedFlow(parentViewModel.tagFlow, 20)
                    .collect(RecentStateCollector(this@ExploreDetailTagsFragment, 20))
        }

        initViews()

        // The menu comes from the fragment's filter, and the localized "all" label is passed along
        // with it.
        viewModel.loadMenu(ExploreFilterHelper.filterFromFragment(this).menu, getString(R.string.common_filter_all))
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Without a view there is nothing to wire, so setup is skipped.
        val binding = binding ?: return

        // A selected tag goes to the parent's view model; a click on a tab is logged.
        val adapter = FilterAdapter(binding.filterList, viewLifecycleOwner, TabTagHandler(this, 0), TabTagHandler(this, 1))

        // Every menu emission is handed to DispatchLambda together with the binding and the
        // adapter.
        viewModel.menuLiveData.observe(viewLifecycleOwner, Observer<Any?> { DispatchLambda(10, binding, adapter).invoke(it) })

        // Tag state changes are passed to ErrorStateHandler with this binding.
        viewModel.tagLiveData.observe(viewLifecycleOwner, Observer(ErrorStateHandler(binding, this)))

        binding.filterList.apply {
            // The adapter is attached after both observers are registered.
            this.adapter = adapter
        }
    }
}
