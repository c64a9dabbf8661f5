/*
 * Shows the home screen's top banners in a pager and turns a tap on the divider into a
 * HomeRefreshAction. HomeViewModel2 is shared with the parent fragment and built by the injected
 * factory, so onAttach must inject before viewModel is first read. Each loadingState emission
 * swaps the pager adapter and re-registers the page callback with the new list size. onResume
 * re-sets the current page when more than one banner is loaded.
 */
package app.home.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.comic4.ServerEnvironment
import com.lorvarix.library.data.core.banner.Banner
import app.databinding.PagerBinding
import app.home.banner.di.HomeTopBannerComponent
import app.home2.HomeViewModel2
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks as asClickFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HomeTopBannerFragment : Fragment() {

    /**
     * Null when there is no context, in which case onAttach injects nothing and the lateinit
     * fields stay unset.
     */
    private val component: HomeTopBannerComponent? by lazy {
        context?.let { HomeTopBannerComponent.create(it) }
    }

    // The view model is shared with the parent fragment.
    val viewModel: HomeViewModel2 by createViewModelLazy(
        HomeViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; every use is null-checked, so calls
     * outside the view's lifetime do nothing.
     */
    @JvmField var binding: PagerBinding? = null

    /**
     * One instance lives as long as the fragment; each banner list unregisters it before
     * registering it again, so the pager holds it at most once.
     */
    private val callback = PageCounterListener(this)

    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PagerBinding.inflate(LayoutInflater.from(context), container, false)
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

    override fun onResume() {
        super.onResume()
        // Re-applies the current page without animation only when the position is above
        // NO_POSITION and the loaded list has more than one entry. For example, page 3 with 2
        // banners is set to 3 again, while 1 banner or a null value leaves the pager alone.
        binding?.pager?.let { pager ->
            if (pager.currentItem > NO_POSITION && ((viewModel.loadingState.value as List<*>?)?.size ?: 0) > 1) {
                pager.setCurrentItem(pager.currentItem, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each top banner list replaces the pager's adapter; the counter follows the list size.
        viewModel.loadingState.observe(viewLifecycleOwner) { value ->
            val banners = (value as List<*>?)?.filterIsInstance<Banner>() ?: emptyList()
            binding?.pager?.let { pager ->
                pager.unregisterOnPageChangeCallback(callback)
                if (banners.isNotEmpty()) {
                    callback.pageCount = banners.size
                    pager.registerOnPageChangeCallback(callback)
                }
                // The adapter pages endlessly over its list, so an empty list gets no adapter.
                pager.adapter = if (banners.isEmpty()) null else TopBannerAdapter(server, viewLifecycleOwner, banners)
            }
        }
        binding?.divider?.let {
            // The collector runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and a recreated view starts a fresh one.
            it.asClickFlow().throttleFirst().onEach { HomeRefreshAction(this@HomeTopBannerFragment, null).invoke(Unit, null) }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    companion object {
        private const val defaultIndex: Int = 0

        /** Read by HomeRefreshAction before it reaches the fragment's view model. */
        const val classInitMarker: Int = 0
    }

}
