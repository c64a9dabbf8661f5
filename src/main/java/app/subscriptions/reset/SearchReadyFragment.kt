package app.subscriptions.reset

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.search.di.SearchComponentHolder
import app.search.di.SearchComponentImpl
import app.databinding.ChipGroupTextBinding
import app.flow.flowOnMain
import app.search6.SearchKeywordViewModel
import app.pages.SearchViewModelBase
import app.pagecache.SearchHistoryViewModelBase
import kotlin.jvm.internal.b0_2
import com.lorvarix.comics.R

class SearchReadyFragment : Fragment() {

    lateinit var presenterFactory: ViewModelProvider.Factory

    lateinit var queryPresenterFactory: ViewModelProvider.Factory

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private var binding: ChipGroupTextBinding? = null

    private val historyAdapter = HistoryAdapter(7)
    private val resourceLookup = lazy {
        (requireActivity().application as? SearchComponentHolder)?.getSearchComponent()
    }

    /**
     * Scoped to the nav_graph_search back stack entry, so this fragment must be shown inside that
     * graph.
     */
    private val searchViewModel by navGraphViewModels<SearchKeywordViewModel>(R.id.nav_graph_search) {
        queryPresenterFactory
    }
    /**
     * Activity scoped, so the history list comes from a different owner than historyViewModel,
     * which does the deleting.
     */
    private val publisherViewModel by activityViewModels<SearchViewModelBase> {
        parentPresenterFactory
    }
    private val historyViewModel by viewModels<SearchHistoryViewModelBase>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )

    override fun onAttach(context: Context) {
        // If the application is not a SearchComponentHolder, all three factories stay unset and
        // the first view model read throws.
        resourceLookup.value?.let {
            val component = it as SearchComponentImpl
            queryPresenterFactory = component.clearHistoryFactory.get()
            parentPresenterFactory = component.searchTagsFactory.get()
            presenterFactory = component.searchHistoryRepository.get()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ChipGroupTextBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.label?.run {
            // Plain assignment, so underline becomes the label's only paint flag.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Clicks on the label clear the history while the view is alive
            b0_2.P0(
                b0_2.d1({ historyViewModel.deleteAll() }, flowOnMain(b0_2.A(this))),
                viewLifecycleOwner.lifecycleScope
            )
        }
        publisherViewModel.historyData.observe(viewLifecycleOwner, ::onData)
    }

    private fun onData(data: List<String>) {
        // Each history string becomes one SearchTagItem, in the same order.
        historyAdapter.submitList(data.map(::SearchTagItem))
    }
}
