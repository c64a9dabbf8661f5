/*
 * Shows the banner strip of an explore detail screen. Its own ViewModel loads banners for the menu
 * found in this fragment's arguments, and the list is observed into a BannerAdapter. A tapped
 * banner's name is forwarded to the ExploreDetailViewModel held in the parent fragment's store.
 * Injection has to run before either ViewModel is first read.
 */
package explore.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.banner.di2.BannerInjector
import app.databinding.BannerBinding3 as BannerBinding
import app.explore.BannerViewModel
import app.explore.ExploreDetailViewModel
import app.flow.ExploreFilterHelper
import app.ui.components.BannerAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import tracking.BannersTracker

class BannerFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so readers of binding must expect null
     * outside that window.
     */
    private var _binding: BannerBinding? = null
    internal val binding: BannerBinding? get() = _binding

    /**
     * Builds this fragment's own BannerViewModel, while viewModelFactory builds the shared parent
     * ViewModel.
     */
    @Inject internal lateinit var presenterFactory: ViewModelProvider.Factory
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bannersTracker = BannersTracker()

    private val injector: BannerInjector? by lazy { retained<BannerInjector>() }

    internal val viewModel: BannerViewModel by viewModels {
        presenterFactory
    }

    // Shared with the container fragment that hosts this one.
    internal val parentViewModel: ExploreDetailViewModel by createViewModelLazy(
        ExploreDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factories exist before any ViewModel access. If the
        // injector is null, the lateinit factories stay unset and reading viewModel throws
        // UninitializedPropertyAccessException.
        injector?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BannerBinding.inflate(LayoutInflater.from(context), container, false)
            .also {
                _binding = it
                // Lets data-binding expressions in the layout observe LiveData for the lifetime of
                // the view only.
                it.lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectPresenterState()
        }

        val adapter = BannerAdapter(viewLifecycleOwner) { _: Int, item: BannerItem -> selectBanner(item) }

        viewModel.bannersLiveData
            .observe(viewLifecycleOwner, BannerListConsumer(this, adapter))

        // The menu comes from the arguments the container fragment put under the identifier key.
        viewModel.loadBanners(ExploreFilterHelper.filterFromFragment(this).menu.getBanner())
    }

    private fun selectBanner(item: BannerItem) {
        // Only the banner's name reaches the shared ViewModel, not the whole item.
        parentViewModel.selectBanner(item.name)
    }

    companion object
}
