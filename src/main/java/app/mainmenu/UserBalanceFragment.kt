/*
 * Shows a header bound to a balance view model that it shares with its parent fragment, and reacts
 * to taps on that header. onAttach takes the view-model factory from a lazily built component
 * before anything reads the view model. onCreateView inflates and keeps the binding, and
 * onDestroyView clears it. onViewCreated passes header clicks to CoinExpirationAction and asks the
 * view model to load the balance.
 */
package app.mainmenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main2.BalanceViewModelBase
import app.free.ui.ComponentProvider
import app.databinding.ViewHeaderBinding
import app.collections3.NavigationTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import zalvivan.UserBalanceComponent

class UserBalanceFragment : Fragment() {

    val disposables = NavigationTracker(25)

    /**
     * May be null; then viewModelFactory is never assigned, and the first read of viewModel throws
     * because the lateinit field is unset.
     */
    private val component: UserBalanceComponent? by lazy {
        ComponentProvider(this, 29).invoke() as UserBalanceComponent?
    }

    var binding: ViewHeaderBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stored in the parent fragment's ViewModelStore, so it is shared with anything using that
     * same owner. The factory lambda runs only on first access, which must come after onAttach.
     */
    private val viewModel: BalanceViewModelBase by viewModels({ requireParentFragment() }) { viewModelFactory }

    override fun onAttach(context: Context) {
        component?.let {
            // Set before super.onAttach so the factory is ready before any lifecycle step reads
            // viewModel.
            viewModelFactory = it.balanceUseCases.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewHeaderBinding.inflate(LayoutInflater.from(context), container, false).apply {
            binding = this
            setModel(this@UserBalanceFragment.viewModel)
            // Lets LiveData used by the layout update only while this view is alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; onViewCreated throws if it runs without
        // a binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bonus coin
        val binding = this.binding
            ?: throw IllegalArgumentException("View binding is not initialized.")
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed, and a
        // recreated view starts a fresh one.
        binding.header.clicks()
            .onEach(CoinExpirationAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every view creation, so the balance is requested again after each recreation.
        viewModel.loadBalance()
    }
}

