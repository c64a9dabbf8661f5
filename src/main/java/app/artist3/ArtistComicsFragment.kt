/*
 * Shows one artist's comics as a paged list, with swipe-to-refresh, an error retry button and
 * scroll-to-top on refresh. onAttach takes the view model factory and server from the artist
 * component before the view model is first read. onCreateView binds the view model to the inflated
 * layout, and onViewCreated wires the observers and adapter before it starts the first load. Every
 * load uses the artist id read through ArtistNavigator, and onDestroyView drops the binding so
 * that late callbacks, which all use safe calls, do nothing.
 */
package app.artist3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import app.artist.wiring.ArtistComponent
import app.actions2.ModuleProvider
import app.component.AppComponent
import app.comic2.ComicViewModel
import app.comic4.ServerEnvironment
import app.databinding.ListScreenBinding2 as ArtistComicsFragmentBinding
import app.home.contract.Refreshable
import app.recyclerview.LeftRightEdgeDecoration
import app.ui.adapter.ScrollToTopObserver
import auth.ArtistNavigator
import com.lorvarix.comics.R
import fragment.supportActionBarOf

class ArtistComicsFragment : Fragment(),
    Refreshable {

    /**
     * Assigned only in onAttach, and first read when the adapter is built in onViewCreated.
     */
    private lateinit var server: ServerEnvironment

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    internal var binding: ArtistComicsFragmentBinding? = null

    /**
     * Built from the app component on first read. Without a context or app component it is null,
     * and onAttach sets neither viewModelFactory nor server.
     */
    private val componentProvider: ArtistComponent? by lazy { ModuleProvider(this, 27).invoke() as ArtistComponent? }
    /**
     * Created on first read through viewModelFactory, so that read must follow onAttach; the first
     * read here is in onCreateView.
     */
    private val viewModel: ComicViewModel by viewModels { viewModelFactory }
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        componentProvider?.run {
            // Both fields are set before super.onAttach, ahead of any view model access.
            viewModelFactory = artistComicsProvider.get() as ViewModelProvider.Factory
            server = (provider as AppComponent).serverApi
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = ArtistComicsFragmentBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                setViewModel(this@ArtistComicsFragment.viewModel)
                // Ties the binding's LiveData observation to the view's lifecycle rather than the
                // fragment's, so it stops when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
            .root

        return rootView
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportActionBarOf(this)?.apply {
            setDisplayHomeAsUpEnabled(true)
            supportActionBarOf(this@ArtistComicsFragment)?.title = ""
        }

        viewModel
            .pending
            .observe(viewLifecycleOwner, Observer<Any?> {
                // Each pending emission flushes the binding at once instead of waiting for the
                // next frame.
                binding?.executePendingBindings()
            })

        binding?.errorRetry?.actionButton?.setOnClickListener {
            // Retry loads with false, as the first load does; only swipe refresh passes true.
            viewModel.load(ArtistNavigator.getArtistId(this), false)
        }

        viewModel
            .loadBPage
            .observe(viewLifecycleOwner, Observer<Any?> {
                // Any loadBPage emission ends the swipe refresh indicator.
                binding?.swipeRefresh?.isRefreshing = false
            })

        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.load(ArtistNavigator.getArtistId(this), true)
        }

        binding?.recyclerView?.let { recyclerView ->
            val comicsAdapter =
                ArtistComicsAdapter(server, this, viewLifecycleOwner, viewModel,
                    ArtistNavigator.getArtistId(this)
                )

            recyclerView.addItemDecoration(
                LeftRightEdgeDecoration(
                    resources,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                )
            )

            // Registered before the adapter is set and before any list is submitted, so no data
            // change is missed.
            comicsAdapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))

            recyclerView.adapter = comicsAdapter

            kotlin.jvm.internal.k_2.setUpList(recyclerView, resources)

            viewModel
                .result
                .observe(viewLifecycleOwner, Observer<Any?> { comicsAdapter.submitList(it as PagedList<*>?) })
        }

        // Runs after every observer is attached, so the first results reach both the adapter and
        // the bound views.
        viewModel
            .load(ArtistNavigator.getArtistId(this), false)
    }

    override fun refresh() {
        try {
            // requireNotNull throws IllegalArgumentException when the view is gone, and the catch
            // absorbs it; otherwise the list scrolls back to its first item.
            requireNotNull(binding) { "View binding is not initialized." }.recyclerView.smoothScrollToPosition(0)
        } catch (e: IllegalArgumentException) {
            // Without a view there is nothing to scroll
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
