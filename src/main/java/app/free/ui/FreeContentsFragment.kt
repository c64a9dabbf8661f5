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
import androidx.navigation.fragment.findNavController
import app.common.CommonUtils
import app.component.AppComponent
import app.databinding.RecyclerRefreshBinding
import app.free.comics.FreeGenreViewModel
import app.free.comics.FreePreferenceViewModel
import app.di15.GenreComponent
import app.free.di.GenreComponentImpl
import app.comic4.ServerEnvironment
import app.ui.adapter.ScrollToTopObserver

class FreeContentsFragment : Fragment() {

    /**
     * Built on first use, which is in onAttach; if there is no context it stays null, and nothing
     * is injected.
     */
    private val component: GenreComponent? by lazy {
        context?.let { GenreComponent.create(it) }
    }

    /**
     * Set in onAttach. It must be set before comicsViewModel is first read, or the lateinit read
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by the parent fragment, so sibling fragments under the same parent share this
     * instance. requireParentFragment throws if this fragment is not nested.
     */
    private val comicsViewModel: FreePreferenceViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        viewModelFactory
    }

    /**
     * Activity-scoped. The factory is used only when the activity has no instance yet.
     */
    private val genreViewModel: FreeGenreViewModel by activityViewModels {
        genreViewModelFactory
    }

    lateinit var genreViewModelFactory: ViewModelProvider.Factory

    lateinit var server: ServerEnvironment


    private var binding: RecyclerRefreshBinding? = null

    /**
     * If the component is null, the factories and server stay unset and any later read of them
     * throws.
     */
    override fun onAttach(context: Context) {
        // Injects the factories and the server from the fragment component.
        (component as GenreComponentImpl?)?.run {
            viewModelFactory = freePreferenceViewModelFactoryProvider.get()
            genreViewModelFactory = freeGenreViewModelFactoryProvider.get()

            val appGraph = appComponent as AppComponent
            server = appGraph.getServerApi()
        }

        super.onAttach(context)
    }

    /**
     * The adapter and grid layout manager are rebuilt so the grid follows the new display metrics.
     * This throws if no view binding exists at that point.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding?.run {
            recyclerView?.invalidate()
        }

        setUpRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RecyclerRefreshBinding.inflate(LayoutInflater.from(context), container, false).apply {
            refreshViewModel = comicsViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The binding was assigned just above, so this cannot be null here.
        return binding!!.root
    }

    /**
     * Drops the binding so the destroyed view is not held while the fragment lives on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.errorBinding?.actionButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        comicsViewModel.freeTitle.observe(viewLifecycleOwner, Observer(FreeContentsChangeHandler(this, 0)))

        binding?.refreshLayout?.setOnRefreshListener {
            binding?.refreshLayout?.isRefreshing = false
        }

        setUpRecyclerView()

        genreViewModel.genreList.observe(viewLifecycleOwner, Observer(FreeContentsChangeHandler(this, 1)))

        genreViewModel.selectedGenre.observe(viewLifecycleOwner, Observer(FreeContentsChangeHandler(this, 2)))
    }

    private fun setUpRecyclerView() {
        // Each call builds a new adapter with its own scroll-to-top observer and loading observer.
        val adapter = FreeContentsAdapter(viewLifecycleOwner, this, comicsViewModel, genreViewModel, server)

        val recyclerView = (binding ?: throw IllegalArgumentException("View binding is not initialized.")).recyclerView
        recyclerView.run {
            val context = recyclerView.context
            val displayMetrics = resources.displayMetrics

            layoutManager = CommonUtils.createGridLayoutManager(context, displayMetrics)

            // Registered before setAdapter so the observer sees every change from the start.
            adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
            setAdapter(adapter)
        }

        comicsViewModel.loading.observe(viewLifecycleOwner) { loading ->
            adapter.loading = loading
        }
    }
}
