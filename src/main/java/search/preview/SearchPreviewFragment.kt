/*
 * Hosts the search preview screen: it inflates a frame layout bound to the preview view model,
 * then places a tags fragment and a comics fragment into their containers. onAttach takes both
 * view model factories from a lazily built component, and they must be set before the viewModels
 * and navGraphViewModels delegates are first read in onCreateView and onViewCreated. The query
 * view model is shared across the search navigation graph, while the preview view model belongs to
 * this fragment. The binding exists only between onCreateView and onDestroyView.
 */
package search.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.Observer
import app.collections3.DispatchingLambda
import app.search.preview.SearchPreviewFragment as SearchComicsFragment
import app.notifications.ClickListener
import app.notifications.DependencyModuleFactory
import app.databinding.ViewerFrameBinding
import app.inapp.view.ScreenTracker
import app.search17.SearchPreviewComponent
import app.search6.SearchKeywordViewModel
import app.navigation.SearchPreviewRoute
import app.search8.SearchViewModelBase
import search.tag2.SearchPreviewTagsFragment as SearchTagsFragment
import com.lorvarix.comics.R

internal class SearchPreviewFragment : Fragment() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = ViewerFrameBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        // Reading previewViewModel here creates it, which requires presenterFactory from onAttach.
        binding.model = previewViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference lets the old view hierarchy be released while the fragment lives
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // commitNow adds each child synchronously, so both are attached before this method
            // continues.
            childFragmentManager.beginTransaction()
                .replace(R.id.search_preview_tags_container, SearchTagsFragment())
                .commitNow()
            childFragmentManager.beginTransaction()
                .replace(R.id.search_preview_comics_container, SearchComicsFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            // replace throws IllegalArgumentException when a container view is missing; the screen
            // then goes back instead of crashing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        
        // The shown component_error_retry is the binding's loadingLayout (include slot 4)
        binding?.loadingLayout?.actionButton?.setOnClickListener(ClickListener(this, 7))
        // Tied to the view lifecycle, so observation stops at onDestroyView and starts again with
        // the next view.
        queryViewModel.keywordsLiveData.observe(viewLifecycleOwner, Observer<Any?>(DispatchingLambda(this, 10)))
    }

    override fun onAttach(context: Context) {
        // If the component is null, neither factory is assigned, and the first view model read
        // fails on the uninitialized lateinit.
        componentLazy.value?.let { component ->
            (component as SearchPreviewComponent).apply {
                queryPresenterFactory = searchHistoryRepository.get() as ViewModelProvider.Factory
                presenterFactory = searchPreviewUseCase.get() as ViewModelProvider.Factory
            }
        }
        // Injection precedes super.onAttach, so the factories are ready before any later lifecycle
        // step reads the view models.
        super.onAttach(context)
    }

    val actionDispatcher = ScreenTracker(SearchPreviewRoute.INSTANCE)
    /**
     * lazy builds the component once, and each later onAttach reuses it.
     */
    private val componentLazy = lazy(DependencyModuleFactory(this, 10))

    /**
     * Assigned in onAttach and read only when queryViewModel is first accessed.
     */
    lateinit var queryPresenterFactory: ViewModelProvider.Factory

    // Shared with the other screens of the search navigation graph
    private val queryViewModel: SearchKeywordViewModel by navGraphViewModels(R.id.nav_graph_search) { queryPresenterFactory }

    private var binding: ViewerFrameBinding? = null

    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Created on first read, in onCreateView, from presenterFactory.
     */
    val previewViewModel: SearchViewModelBase by viewModels { presenterFactory }
}
