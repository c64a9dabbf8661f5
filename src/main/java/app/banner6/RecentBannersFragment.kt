/*
 * Shows the banner row inside a parent fragment and hides itself when there are no banners. Two
 * view models are used: one held in the parent's store and shared with it, and one owned here that
 * loads the banners. onAttach fills both factories and the server from the banner component.
 * onViewCreated forwards the selection flag to the shared view model, rebuilds the list on each
 * banner emission, and then starts loading.
 */
package app.banner6

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.banner.BaseBannerViewModel
import app.banner.wiring.BannerComponent
import app.billing.coin.RankingListFragmentFactory
import app.comic4.ServerEnvironment
import app.databinding.RecyclerLayoutBinding
import app.library.RecentBooksViewModel2
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import fragment.singleViewModel

class RecentBannersFragment : Fragment() {

    // Shared with the parent fragment
    private val viewModel by createViewModelLazy(
        RecentBooksViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )
    /**
     * Owned by this fragment and built through presenterFactory.
     */
    private val presenterViewModel by singleViewModel<BaseBannerViewModel>(owner = { this }, stateful = { presenterFactory })
    /**
     * Built for this fragment by the shared component factory; null without a context or app
     * component.
     */
    private val componentProvider: BannerComponent? by lazy {
        RankingListFragmentFactory(this, 9).invoke() as BannerComponent?
    }

    /**
     * Both factories are read lazily by the view model delegates, so they must be set in onAttach
     * before either view model is first used.
     */
    private lateinit var parentPresenterFactory: ViewModelProvider.Factory
    private lateinit var presenterFactory: ViewModelProvider.Factory
    private var binding: RecyclerLayoutBinding? = null
    private lateinit var server: ServerEnvironment

    override fun onAttach(context: Context) {
        // Fields come from the component before super.onAttach, ahead of any view model read.
        componentProvider?.run {
            parentPresenterFactory = recentBooksViewModelFactory
            presenterFactory = bannerUseCaseViewModelFactory
            server = serverApi
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = RecyclerLayoutBinding.inflate(LayoutInflater.from(context), container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super here; observers reach the binding only through safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards the banners' loading flag to the view model shared with the parent fragment.
        presenterViewModel.selection.observe(
            viewLifecycleOwner,
            Observer { viewModel.setFlagA(it) }
        )

        presenterViewModel.banners
            .observe(
                viewLifecycleOwner,
                Observer<List<Banner>?> { banners ->
                    val list = banners.orEmpty()

                    // With no banners the whole root is GONE and takes no space; three banners,
                    // for example, make it VISIBLE with a three-item adapter.
                    binding?.root?.visibility = when (list.isEmpty()) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }

                    binding?.recyclerView?.let { recyclerView ->
                        val margin = when (recyclerView.resources.getBoolean(R.bool.tablet)) {
                            true -> R.dimen.margin_16
                            false -> R.dimen.margin_12
                        }
                        val marginSmall = R.dimen.margin_4

                        // The observer runs on every emission, so the count check keeps a single
                        // decoration instead of stacking one per emission.
                        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                            TopBottomEdgeDecoration(
                                recyclerView.resources,
                                null,
                                null,
                                margin,
                                margin,
                                marginSmall,
                                marginSmall
                            )
                        )

                        // Each emission replaces the adapter with a new one over the current list.
                        recyclerView.adapter = BannerAdapter(server, viewLifecycleOwner, list)
                    }
                }
            )

        // Loading starts only after both observers are attached, so the first banners are not
        // missed.
        presenterViewModel.load()
    }
}
