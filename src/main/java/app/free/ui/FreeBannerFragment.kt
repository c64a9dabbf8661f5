/*
 * Shows the free screen's banner list and opens a tapped banner's target in another app. Before
 * attaching, onAttach pulls the two view model factories out of the screen's component. The banner
 * view model then lives in this fragment's store, while the genre view model comes from the
 * parent's store. Once the view exists, banner lists feed the adapter and the parent's loading
 * state is observed, both tied to the view lifecycle.
 */
package app.free.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.MultiActionLambda
import app.billing.coin.RankingListFragmentFactory
import app.databinding.BannerBinding2
import app.di15.MainComponent
import app.free.comics.BannerViewModel
import app.free.comics.FreeGenreViewModel
import app.ui.components.BannerAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import javax.inject.Inject

/**
 * The daily free banners above the free screen's lists. The banners load whenever the container's
 * loading state turns true.
 */
class FreeBannerFragment : Fragment() {

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    var binding: BannerBinding2? = null

    /**
     * If the component is null, onAttach skips both assignments.
     */
    private val component = lazy { RankingListFragmentFactory(this, 28).invoke() as MainComponent? }

    val bannerViewModel: Lazy<BannerViewModel> = viewModels<BannerViewModel>(factoryProducer = PresenterFactoryLookup(this))

    // Shares the container fragment's store, so this is the container's FreeGenreViewModel.
    private val parentViewModel: FreeGenreViewModel by createViewModelLazy(
        FreeGenreViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        factoryProducer = ParentFactoryLookup(this)
    )

    override fun onAttach(context: Context) {
        // Both factories are set before either view model is first read.
        component.value?.let {
            presenterFactory = it.bannerProvider.get() as ViewModelProvider.Factory
            parentPresenterFactory = it.viewModelFactory.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BannerBinding2>(inflater, R.layout.free_banner_fragment, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being held while the fragment
        // instance lives on, as it does in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BannerAdapter(viewLifecycleOwner) { banner, _ -> openBanner(banner as Banner) }
        // Observers tied to viewLifecycleOwner are removed with the view, so a recreated view
        // registers fresh ones instead of doubling them. Each list builds a new BannerListBinder
        // around the same adapter.
        bannerViewModel.value.banner.observe(viewLifecycleOwner) { BannerListBinder(this, adapter)(it as List<Banner>?) }
        parentViewModel.loading.observe(viewLifecycleOwner) { MultiActionLambda(this, 0x17)(it) }
    }

    // A banner without a target does nothing.
    private fun openBanner(banner: Banner) {
        val target = banner.targetUrl ?: return
        // When the fragment is detached, context is null and no activity is started.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    }
}
