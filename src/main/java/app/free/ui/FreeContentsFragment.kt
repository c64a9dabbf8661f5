/*
 * Shows the free comics as a grid inside a parent fragment. It shares two ViewModels with the
 * parent's other children through the parent's ViewModelStore. onAttach pulls both factories and
 * the server from the component before any ViewModel is touched. onCreateView binds the layout to
 * the preference ViewModel, and onViewCreated wires the error retry, the title, genre-list and
 * selected-genre observers, and the grid. setUpRecyclerView builds a fresh adapter and layout
 * manager and points the loading observer at that adapter; it runs again after each configuration
 * change so the grid follows the new display metrics.
 */
package app.free.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.CommonUtils
import app.component.AppComponent
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerRefreshBinding2
import com.lorvarix.comics.R
import app.free.comics.FreeGenreViewModel
import app.free.comics.FreePreferenceViewModel
import app.di15.GenreComponent
import app.actions.MultiActionLambda
import app.billing.coin.RankingListFragmentFactory
import app.comic4.ServerEnvironment
import app.ui.adapter.ScrollToTopObserver

class FreeContentsFragment : Fragment() {

    /**
     * When the factory yields null, onAttach skips injection and the lateinit fields below stay
     * unset, so reading them throws UninitializedPropertyAccessException.
     */
    private val component: GenreComponent? by lazy {
        RankingListFragmentFactory(this, 29).invoke() as GenreComponent?
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireParentFragment throws IllegalStateException unless this fragment sits inside a parent
     * fragment, and the factory lambda runs only on first access, after onAttach.
     */
    internal val comicsViewModel: FreePreferenceViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        viewModelFactory
    }

    /**
     * The container's instance, through the parent's store, as its other children share it.
     */
    internal val genreViewModel: FreeGenreViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        genreViewModelFactory
    }

    lateinit var genreViewModelFactory: ViewModelProvider.Factory

    lateinit var server: ServerEnvironment


    /**
     * Set in onCreateView and cleared in onDestroyView; the handlers use safe calls, so updates
     * that arrive while there is no view are dropped.
     */
    internal var binding: RecyclerRefreshBinding2? = null

    override fun onAttach(context: Context) {
        // Injects the factories and the server from the fragment component.
        component?.let { graph ->
            viewModelFactory = graph.genreUseCase.get() as ViewModelProvider.Factory
            genreViewModelFactory = graph.viewModelFactory.get() as ViewModelProvider.Factory

            val appGraph = graph.app as AppComponent
            server = appGraph.getServerApi()
        }

        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding?.run {
            recyclerView?.invalidate()
        }

        // Runs the full setup again so the new adapter and the grid match the new configuration.
        setUpRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<RecyclerRefreshBinding2>(LayoutInflater.from(context), R.layout.free_contents_fragment, container, false).apply {
            setRefreshViewModel(comicsViewModel)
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

        // The error's retry loads the failed page again (the free tab has no navigation graph to go
        // up in).
        binding?.errorState?.actionButton?.setOnClickListener {
            ((comicsViewModel.error.value ?: comicsViewModel.success.value) as? CoroutineState.Error)?.retry?.invoke()
        }

        // The three observers share one handler class and differ only by the code passed along
        // with this fragment.
        comicsViewModel.freeTitle.observe(viewLifecycleOwner, Observer(FreeEventHandler(this, 0)))

        binding?.swipeRefresh?.setOnRefreshListener {
            // Only stops the spinner; a pull triggers no reload here.
            binding?.swipeRefresh?.isRefreshing = false
        }

        setUpRecyclerView()

        genreViewModel.genreList.observe(viewLifecycleOwner, Observer(FreeEventHandler(this, 1)))

        genreViewModel.selectedGenre.observe(viewLifecycleOwner, Observer(FreeEventHandler(this, 2)))
    }

    private fun setUpRecyclerView() {
        val adapter = FreeContentsAdapter(viewLifecycleOwner, this, comicsViewModel, genreViewModel, server)

        // Needs a live view: called before onCreateView or after onDestroyView, it throws.
        val recyclerView = (binding ?: throw IllegalArgumentException("View binding is not initialized.")).recyclerView
        recyclerView.run {
            val context = recyclerView.context
            val displayMetrics = resources.displayMetrics

            // The column layout is derived from the current display metrics, which is why a
            // configuration change rebuilds it.
            layoutManager = CommonUtils.createGridLayoutManager(context, displayMetrics)

            adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
            setAdapter(adapter)
        }

        // Each new page list goes to the adapter; the previous adapter's observer is dropped first.
        comicsViewModel.loading.removeObservers(viewLifecycleOwner)
        // Each loading value is passed through a MultiActionLambda built around this adapter.
        comicsViewModel.loading.observe(viewLifecycleOwner) { MultiActionLambda(adapter, 0x18)(it) }
    }
}
