/*
 * Shows the signed-in user's subscribed comics with episodes left to read. onAttach fills the
 * factory and server from the index-24 component. The view model is first read in onCreateView,
 * bound to the layout, observed in onViewCreated, and loaded last. Each list emission replaces the
 * adapter, and an empty list hides the whole section.
 */
package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.HomeOrderUpSubscriptionBinding
import app.di.component.SubscriptionsComponent
import app.free.ui.ComponentProvider
import app.home3.FragmentContract
import app.comic4.ServerEnvironment
import app.viewmodel.BaseSubscriptionsViewModel
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import javax.inject.Inject
import kotlin.jvm.internal.b0_2
import app.flow.throttleFirst

/**
 * The home's section of the signed-in user's subscribed comics that have episodes left to read.
 */
class UpSubscriptionFragment : Fragment(), FragmentContract {

    /**
     * Marked for injection but assigned by hand in onAttach. If the component is null it stays
     * unset, and reading it throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    /**
     * Built on first read from ComponentProvider at index 24. A null result is allowed.
     */
    val appComponent: SubscriptionsComponent? by lazy {
        ComponentProvider(this, 24).invoke() as SubscriptionsComponent?
    }

    /**
     * The lambda reads viewModelFactory only on first access, which comes in onCreateView, after
     * onAttach.
     */
    val viewModel: BaseSubscriptionsViewModel by viewModels { viewModelFactory }

    internal var binding: HomeOrderUpSubscriptionBinding? = null

    /**
     * Fields are set before super.onAttach, so they are ready before any view-model access.
     */
    override fun onAttach(context: Context) {
        appComponent?.let { component ->
            viewModelFactory = component.subscriptionsViewModel.get() as ViewModelProvider.Factory
            server = component.appComponent.getServer()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout receives the view model through setState, so its expressions read it under
        // the view lifecycle.
        binding = DataBindingUtil.inflate<HomeOrderUpSubscriptionBinding>(inflater, R.layout.home_order_up_subscription_fragment, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setState(getViewModel())
        }

        return binding?.root
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header button taps are throttled and run TabErrorCallback in the view lifecycle scope.
        binding?.headerView?.button?.run {
            b0_2.launchIn(
                b0_2.onEach(TabErrorCallback(this@UpSubscriptionFragment, null), b0_2.clicks(this).throttleFirst()),
                viewLifecycleOwner.lifecycleScope
            )
        }

        // Taps on the empty text run TabHighlightAction, throttled the same way.
        binding?.emptyText?.run {
            b0_2.launchIn(
                b0_2.onEach(TabHighlightAction(this@UpSubscriptionFragment, this, null), b0_2.clicks(this).throttleFirst()),
                viewLifecycleOwner.lifecycleScope
            )
        }

        // As the recents section: each list replaces the adapter, and an empty one hides the section.
        viewModel.subscriptions().observe(viewLifecycleOwner, Observer<Any?> { list ->
            val comics = list as List<Comic>
            // For example, an empty list sets the root to GONE and installs an adapter with 0
            // rows. A non-list value throws on the cast above.
            binding?.root?.visibility = if (comics.isEmpty()) View.GONE else View.VISIBLE
            binding?.recyclerView?.adapter = UpSubscriptionAdapter(server, viewLifecycleOwner, comics)
        })

        // Called after the observer is registered.
        viewModel.load()
    }

    /**
     * Lets onCreateView hand the view model to the binding.
     */
    internal fun getViewModel(): BaseSubscriptionsViewModel = viewModel
}
