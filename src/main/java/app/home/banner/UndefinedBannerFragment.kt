/*
 * Shows one section's banners in a recycler view and hides the view when that section has none.
 * The "identifier" argument selects the section, whose banners are looked up in each HomeContents
 * that the parent's shared HomeViewModel2 emits through navigationState. On every emission the
 * list gets a new UndefinedBannerAdapter, and the edge decoration is added only once.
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
import app.databinding.ListBinding2
import app.home.banner.di.HomeUndefinedBannerComponent
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeContents
import javax.inject.Inject

class UndefinedBannerFragment : Fragment(),
    FragmentContract {

    /**
     * Null without a context, in which case onAttach injects nothing and the lateinit fields stay
     * unset.
     */
    private val component: HomeUndefinedBannerComponent? by lazy {
        context?.let { HomeUndefinedBannerComponent.create(it) }
    }

    // The view model is shared with the parent fragment.
    private val viewModel: HomeViewModel2 by createViewModelLazy(
        HomeViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    private var binding: ListBinding2? = null

    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    /**
     * Injection runs here so parentPresenterFactory is ready before onViewCreated first reads
     * viewModel.
     */
    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ListBinding2.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    /**
     * Every later use goes through binding?, so it does nothing between onDestroyView and the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationState.observe(viewLifecycleOwner) {
            // An absent key yields an empty list, which hides the view and binds an empty adapter.
            // The cast throws unless the value is HomeContents.
            val banners = (it as HomeContents).banners[sectionKey()] ?: emptyList()

            binding?.root?.run {
                isVisible = banners.isNotEmpty()
            }

            binding?.recyclerView?.apply {
                // Checking the count keeps repeated emissions from stacking another decoration on
                // the same list.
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
                adapter = UndefinedBannerAdapter(server, viewLifecycleOwner, sectionKey(), banners)
            }
        }
    }

    companion object {
        /**
         * Empty string when the arguments or the "identifier" key are absent; this key drives both
         * the lookup and the adapter's section id.
         */
        fun UndefinedBannerFragment.sectionKey(): String = arguments?.getString("identifier").orEmpty()
    }
}
