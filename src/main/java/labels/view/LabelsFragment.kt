package labels.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artists.ArtistsAdapter
import app.actions2.ModuleProvider
import app.artist.di.ArtistsComponent
import auth.ArtistNavigator
import app.databinding.RecyclerRefreshBinding
import app.inapp.view.ScreenTracker
import app.navigation.LabelsRoute
import app.ui.adapter.ScrollToTopObserver
import app.artist.BaseArtistViewModel
import com.lorvarix.comics.R

/**
 * The labels tab of the publishers screen: the artists of role "label" (app.artist.ArtistViewModel),
 * in its own list beside its publishers sibling, tracked as the labels route.
 */
class LabelsFragment : Fragment() {

    lateinit var presenterFactory: ViewModelProvider.Factory

    private var binding: RecyclerRefreshBinding? = null
    private val listState = ScreenTracker(LabelsRoute.INSTANCE)
    /**
     * Null when the fragment has no context or app component. presenterFactory then stays
     * unset, and the first read of viewModel throws.
     */
    private val resourceLookup = lazy(ModuleProvider(this, 28))
    /**
     * Scoped to the parent fragment under its own class, so the publishers sibling's view model
     * is another instance. requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: BaseArtistViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )

    /**
     * The factory must be set before viewModel is first read, which happens in onCreateView.
     */
    override fun onAttach(context: Context) {
        resourceLookup.value?.let {
            presenterFactory = (it as ArtistsComponent).useCasesProvider.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RecyclerRefreshBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        // Bound to the view lifecycle, so bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding a destroyed view. Later code
        // reaches it only through binding?.
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        listState.track(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry loads the list again, as this page's creation does (ArtistsActivity has no navigation graph to go
        // to the route in)
        binding?.errorState?.actionButton?.setOnClickListener {
            viewModel.load(false)
        }

        val owner = viewLifecycleOwner

        val contentAdapter = ArtistsAdapter(owner, viewModel) { artist ->
            context?.let {
                startActivity(
                    ArtistNavigator.artistComicsIntent(it, artist.id)
                )
            }
        }
        binding?.recyclerView?.run {
            val tablet = resources.getBoolean(R.bool.tablet)
            // On tablets, top padding with clipToPadding off lets items scroll through the padded
            // area. Tablets get two columns, otherwise one.
            if (tablet) {
                setPadding(0, resources.getDimension(R.dimen.margin_16).toInt(), 0, 0)
                clipToPadding = false
            }
            layoutManager = GridLayoutManager(
                this@LabelsFragment.context,
                when {
                    tablet -> 2
                    else -> 1
                },
                RecyclerView.VERTICAL,
                false
            )
            contentAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
            adapter = contentAdapter
        }

        viewModel.artistsData.observe(viewLifecycleOwner) { contentAdapter.submitList(it as PagedList<*>?) }
        // moreErrorData (the swipe refresh's load has started) drives the swipe refresh spinner.
        viewModel.moreErrorData.observe(viewLifecycleOwner) { binding?.swipeRefresh?.isRefreshing = it as Boolean }
        binding?.swipeRefresh?.setOnRefreshListener(::onRefresh)

        // Every view creation loads with false; only a swipe refresh passes true.
        viewModel.load(false)
    }

    private fun onRefresh() {
        viewModel.load(true)
    }

    companion object
}
