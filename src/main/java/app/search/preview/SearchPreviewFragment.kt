/*
 * Shows, as a list, the comics that the parent search preview screen publishes. onAttach must
 * inject both factories and the server before either ViewModel is first read, because the lazy
 * delegates fetch the factories through the getter classes only at that point. The keyword
 * ViewModel is shared across the search navigation graph, while the list source lives in the
 * parent fragment's store. Each list that source emits replaces the adapter.
 */
package app.search.preview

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
import app.component.AppComponent
import app.databinding.RecyclerViewBinding2 as RecyclerViewBinding
import app.search6.SearchKeywordViewModel
import app.search8.SearchViewModelBase
import app.search15.SearchPreviewComponent
import app.notifications.DependencyModuleFactory
import app.comic4.ServerEnvironment
import com.lorvarix.comics.R

class SearchPreviewFragment : Fragment() {

    /**
     * Resolved on first use in onAttach; when the cast yields null, no injection happens and the
     * lateinit fields stay unset.
     */
    private val component by lazy(DependencyModuleFactory(this, 11))

    lateinit var queryPresenterFactory: ViewModelProvider.Factory

    /**
     * Scoped to the search graph's back stack entry, so that graph must be on the back stack when
     * this is first read.
     */
    internal val queryViewModel: SearchKeywordViewModel by navGraphViewModels(
        R.id.nav_graph_search,
        factoryProducer = QueryPresenterFactoryGetter(this)
    )

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Stored in the parent preview screen's ViewModelStore, the instance that screen searches with.
     */
    private val previewViewModel: SearchViewModelBase by createViewModelLazy(
        SearchViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryGetter(this)
    )

    /**
     * Valid only between onCreateView and onDestroyView; the list observer reads it through safe
     * calls.
     */
    internal var binding: RecyclerViewBinding? = null

    lateinit var server: ServerEnvironment

    override fun onAttach(context: Context) {
        // Injects the factories and the server from the fragment component.
        (component as SearchPreviewComponent?)?.run {
            queryPresenterFactory = searchPreviewSource.get() as ViewModelProvider.Factory
            parentPresenterFactory = searchPreviewViewModel.get() as ViewModelProvider.Factory

            val appGraph = appDependencies as AppComponent
            server = appGraph.getServer()
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previewViewModel.recentLive.observe(
            viewLifecycleOwner,
            Observer(SearchPreviewListObserver(this))
        )

    }
}
