/*
 * Shows one section's sale banners in a list and hides the view when the section has none. The
 * "identifier" argument picks the section, which is looked up in the banners map of each
 * HomeContents that the parent's shared HomeViewModel2 emits through navigationState. Every
 * emission builds a new SaleBannerAdapter for that section, while the edge decoration is added
 * once.
 */
package app.home.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.comic4.ServerEnvironment
import app.databinding.RecyclerBinding
import app.home.banner.di.HomeSaleBannerComponent
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeContents
import javax.inject.Inject

class SaleBannerFragment : Fragment(),
    FragmentContract {

    /**
     * Null when there is no context; onAttach then skips injection.
     */
    private val component: HomeSaleBannerComponent? by lazy {
        context?.let { HomeSaleBannerComponent.create(it) }
    }

    // The view model is shared with the parent fragment.
    private val viewModel: HomeViewModel2 by createViewModelLazy(
        HomeViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    private var binding: RecyclerBinding? = null

    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    /**
     * Injection must precede the first viewModel read in onViewCreated, because the view model's
     * factory is parentPresenterFactory.
     */
    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationState.observe(viewLifecycleOwner) {
            // A key missing from the map gives an empty list. The cast throws if navigationState
            // holds something other than HomeContents.
            val banners = (it as HomeContents).banners[sectionKey()] ?: emptyList()

            binding?.root?.run {
                isVisible = banners.isNotEmpty()
            }

            binding?.list?.apply {
                // The observer runs on every emission, so the count check keeps the decoration
                // from being added again and stacking its margins.
                if (itemDecorationCount == 0) addItemDecoration(
                    TopBottomEdgeDecoration(
                        resources,
                        null,
                        null,
                        R.dimen.margin_12,
                        R.dimen.margin_12,
                        R.dimen.margin_4,
                        R.dimen.margin_4
                    )
                )
                adapter = SaleBannerAdapter(server, viewLifecycleOwner, sectionKey(), banners)
            }
        }
    }

    companion object {
        /**
         * Empty string when the arguments or the "identifier" key are absent; the same key feeds
         * both the map lookup and the adapter.
         */
        fun SaleBannerFragment.sectionKey(): String = arguments?.getString("identifier").orEmpty()
    }
}
