/*
 * Lists the tags held by the enclosing fragment's search view model, building a new
 * SearchTagsAdapter for each non-null list. Both factories come from the injected component in
 * onAttach, and the keyword view model, scoped to the search navigation graph, is handed to every
 * row for highlighting and click handling.
 */
package search.tag2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.databinding.ListBinding3
import app.search6.SearchKeywordViewModel
import app.search8.SearchViewModelBase
import app.notifications.DependencyModuleFactory
import app.search.preview2.SearchPreviewComponent
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.tag.Tag

internal class SearchPreviewTagsFragment : Fragment() {
    private var binding: ListBinding3? = null
    /**
     * Resolved once in onAttach; a null component leaves both factories unset, so reading either
     * view model would throw.
     */
    private val diComponent = lazy(DependencyModuleFactory(this, 12))

    private lateinit var queryPresenterFactory: ViewModelProvider.Factory
    /**
     * Scoped to R.id.nav_graph_search, so destinations inside that graph share one instance; this
     * fragment must be on that graph's back stack.
     */
    private val queryViewModel: SearchKeywordViewModel by navGraphViewModels(R.id.nav_graph_search,
            factoryProducer = { queryPresenterFactory })
    private lateinit var parentPresenterFactory: ViewModelProvider.Factory
    /**
     * Lives in the parent fragment's ViewModelStore; requireParentFragment throws
     * IllegalStateException if no parent fragment hosts this one.
     */
    private val previewViewModel: SearchViewModelBase by createViewModelLazy(SearchViewModelBase::class,
            { requireParentFragment().viewModelStore },
            factoryProducer = { parentPresenterFactory })

    override fun onAttach(context: Context) {
        (diComponent.value as SearchPreviewComponent?)?.run {
            queryPresenterFactory = previewProvider.get() as ViewModelProvider.Factory
            parentPresenterFactory = searchPreviewUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ListBinding3 = ListBinding3.inflate(LayoutInflater.from(context), container, false).also { binding ->
            this.binding = binding
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewViewModel.searchLive.observe(viewLifecycleOwner, Observer { list: List<Tag>? ->
            if (list != null) {
                // A null emission is ignored and keeps the previous adapter; each list swaps in a
                // whole new adapter instead of updating in place.
                binding?.list?.adapter = SearchTagsAdapter(viewLifecycleOwner, queryViewModel, list)
            }
        })
    }
}
