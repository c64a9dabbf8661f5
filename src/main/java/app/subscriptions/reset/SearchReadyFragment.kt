/*
 * Shows the search history screen with an underlined label and history entries. onAttach reads
 * three view model factories from the component that resourceLookup yields, and it must run before
 * any view model is read, because each delegate reads its factory when the view model is first
 * created. Each view is inflated in onCreateView and dropped in onDestroyView, so the binding is
 * non-null only between those calls. onViewCreated sets up the label's click handling and starts
 * observing publisherViewModel's historyData for the view's lifetime. searchWithHashtag and
 * deleteHashtagFromHistory pass an entry on to the keyword and history view models.
 */
package app.subscriptions.reset

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.search.di.SearchComponentImpl
import app.databinding.ChipGroupTextBinding
import app.collections3.DispatchingLambda
import app.flow.throttleFirst
import app.notifications.DependencyModuleFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.Observer
import reactivecircus.flowbinding.android.view.clicks
import app.search6.SearchKeywordViewModel
import app.pages.SearchViewModelBase
import app.pagecache.SearchHistoryViewModelBase
import com.lorvarix.comics.R

class SearchReadyFragment : Fragment() {

    lateinit var presenterFactory: ViewModelProvider.Factory

    lateinit var queryPresenterFactory: ViewModelProvider.Factory

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    var binding: ChipGroupTextBinding? = null

    /**
     * Its value is computed once, on the first read in onAttach; a null value leaves all three
     * factories unset.
     */
    private val resourceLookup = lazy(DependencyModuleFactory(this, 14))

    /**
     * The view model is scoped to the nav_graph_search back stack entry, so every fragment in that
     * graph gets the same instance.
     */
    val searchViewModel by navGraphViewModels<SearchKeywordViewModel>(R.id.nav_graph_search) {
        queryPresenterFactory
    }
    /**
     * The ready screen's view model, kept in the parent fragment's store, which loads the history.
     */
    private val publisherViewModel by viewModels<SearchViewModelBase>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { parentPresenterFactory }
    )
    /**
     * This one also lives in the parent fragment's store, like publisherViewModel, but is built
     * with presenterFactory; requireParentFragment throws if this fragment has no parent.
     */
    val historyViewModel by viewModels<SearchHistoryViewModelBase>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )

    override fun onAttach(context: Context) {
        // Without a context or an app component all three factories stay unset and the first
        // view model read throws.
        resourceLookup.value?.let {
            // Any of these casts throws ClassCastException if the component, or an object it
            // provides, has another type.
            val component = it as SearchComponentImpl
            queryPresenterFactory = component.searchHistoryRepository.get() as ViewModelProvider.Factory
            parentPresenterFactory = component.searchTagsFactory.get() as ViewModelProvider.Factory
            presenterFactory = component.clearHistoryFactory.get() as ViewModelProvider.Factory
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
        // Later binding?. reads then see null instead of views that no longer exist.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.label?.run {
            // This is an assignment, so underline replaces any other paint flags the label had.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Clicks on the label clear the history while the view is alive
            clicks().throttleFirst().onEach { historyViewModel.clearHistory(null) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Each history string becomes one chip, in the same order.
        publisherViewModel.historyData.observe(viewLifecycleOwner, Observer<Any?>(DispatchingLambda(this, 12)))
    }

    /**
     * A tapped history entry becomes the query and is searched at once.
     */
    fun searchWithHashtag(keyword: String, source: String) {
        searchViewModel.addKeyword(keyword)
        searchViewModel.removeKeyword(keyword)
    }

    fun deleteHashtagFromHistory(keyword: String) {
        // It passes the keyword, while a label click passes null to the same clearHistory call.
        historyViewModel.clearHistory(keyword)
    }
}
