/*
 * Shows the paged list of coin expiration schedules, with pull-to-refresh, an error view with a
 * retry button and dialogs. The factory is injected in onAttach, before the lazy view model is
 * first read. onViewCreated wires everything: the adapter receives pages from scheduleList, and
 * several LiveData values pass to SettingsObserver, whose kind picks the target (0 loading
 * indicator, 1 description dialog, 2 refresh spinner). It ends with an initial fetch passing
 * false, while retry and refresh pass true.
 */
package app.balance2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.RefreshableListBinding2 as RefreshableListBinding
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import com.lorvarix.comics.R
import app.balance.CoinViewModelBase
import app.cache.SettingsNavigation
import app.di.coin.CoinComponent
import app.settings.account.DependencyFactory
import app.ui.adapter.ScrollToTopOnInsertObserver
import kotlin.jvm.internal.k_2

class CoinExpirationSchedulesSettingsFragment : Fragment() {
    /**
     * Scoped to this fragment's store; the factory comes from presenterFactory through
     * SettingsPresenterFactoryProvider, so first access must follow onAttach.
     */
    val viewModel: CoinViewModelBase by run {
        val lazyOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            CoinViewModelBase::class,
            { lazyOwner.value.viewModelStore },
            SettingsViewModelExtras(lazyOwner),
            SettingsPresenterFactoryProvider(this)
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; SettingsObserver also reaches it
     * through the binding getter.
     */
    internal var _binding: RefreshableListBinding? = null
    internal val binding: RefreshableListBinding
        get() = _binding ?: throw IllegalArgumentException("View binding is not initialized.")

    internal lateinit var presenterFactory: ViewModelProvider.Factory

    private val settingsNavigation = SettingsNavigation(7)

    private val injectorLazy: Lazy<CoinComponent?> = lazy { DependencyFactory(this, 7).invoke() as CoinComponent? }

    /**
     * Passed to the adapter as its actions holder.
     */
    private val clickListener = FragmentHolder(this)

    override fun onAttach(context: Context) {
        val injector = injectorLazy.value
        if (injector != null) {
            // Left unassigned when the component is null, which makes the first view model access
            // fail.
            presenterFactory = injector.restrictionViewModelProvider.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates the schedules layout by id rather than through the binding class.
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.coin_expiration_schedules_settings_fragment, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns the list to its first row.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.errorView?.apply {
            // The error view's retry button starts a fresh fetch with the true flag, like
            // pull-to-refresh.
            actionButton?.setOnClickListener {
                viewModel.fetchBalanceExpiration(
                    SettingsNavigation.createDialog(this@CoinExpirationSchedulesSettingsFragment),
                    true
                )
            }
        }

        // Error states are received and ignored; observing still keeps the schedules LiveData
        // active while the view exists.
        viewModel.schedules.observe(
            viewLifecycleOwner,
            Observer(CoroutineErrorIgnorer)
        )

        val adapter = CoinExpirationAdapter(
            lifecycleOwner = viewLifecycleOwner,
            presenter = viewModel,
            actions = clickListener
        )

        binding.recyclerView.apply {
            // Registered before the adapter is attached, so even the first inserted page scrolls
            // the list to the top.
            adapter.registerAdapterDataObserver(
                ScrollToTopOnInsertObserver(this)
            )

            this.adapter = adapter

            k_2.setUpList(this, resources)
        }

        // Each emitted page list goes through submitList, which diffs it with
        // ContentItemDiffCallback.
        viewModel.scheduleList.observe(viewLifecycleOwner) { adapter.submitList(it as PagedList<Any>?) }

        // Kind 2 falls into SettingsObserver's else branch and drives the refresh spinner.
        viewModel.restrictionAlert.observe(
            viewLifecycleOwner,
            Observer(SettingsObserver(this, 2)))

        _binding?.refreshLayout?.setOnRefreshListener {
            viewModel.fetchBalanceExpiration(SettingsNavigation.createDialog(this), true)
        }

        viewModel.apply {
            // Kind 0 sets the loading indicator from this Boolean.
            balanceMessage.observe(
                viewLifecycleOwner,
                Observer(SettingsObserver(this@CoinExpirationSchedulesSettingsFragment, 0)))
            balanceCheck.observe(viewLifecycleOwner, Observer(CoroutineErrorNoOp))
            // Kind 1 shows the value as the description of a dialog.
            contentInfoState.observe(
                viewLifecycleOwner,
                Observer(SettingsObserver(this@CoinExpirationSchedulesSettingsFragment, 1)))
        }

        // The first load passes false, whereas user-triggered retry and refresh pass true.
        viewModel.fetchBalanceExpiration(SettingsNavigation.createDialog(this), false)
    }

    companion object {
        const val defaultCode = 0
    }
}
