/*
 * Shows a toolbar, a banner list and a pager of series tabs grouped by authority, keeping the
 * selected tab in step with a preference from the view model. onAttach builds the dependency
 * component and takes the view model factory from it, so the view model must not be read before
 * attach. onViewCreated sets up menu, toolbar and banner, then observes the preference and asks
 * for a refresh. The first preference value builds the adapter, page listener and tab titles;
 * later values only move the pager.
 */
package app.recent2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule
import app.banner5.BannerListFragment
import app.binding.AdultStoreSettings
import app.databinding.AppBarTabsBinding
import app.menu.ToolbarMenuProvider
import app.weltemex.ZaldaRoViewModelBase
import app.series.recent.ZaldaRoDependencies
import fragment.setToolbar
import fragment.supportActionBarOf
import fragment.viewModelLazy
import androidx.lifecycle.Observer as FunctionObserver
import series.recent.ZaldaRoComponent

class ZaldaRoFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView and null otherwise, which is why later
     * accesses use safe calls.
     */
    private var binding: AppBarTabsBinding? = null
    private lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Built once on first read; it stays null when no context is attached or appComponent returns
     * null.
     */
    private val componentProvider = lazy {
        context?.run {
            kotlin.jvm.internal.k_2.appComponent(this)?.run {
                ZaldaRoComponent(
                    ZaldaRoDependencies(),
                    SetZaldaRoPreferenceModule(),
                    GetStateZaldaRoPreferenceModule(),
                    ZaldaRoRepositoryModule(),
                    this
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // If the component is null, presenterFactory stays unassigned and the first viewModel read
        // throws, since the factory is pulled lazily through factoryProducer.
        componentProvider.value?.let {
            @Suppress("UNCHECKED_CAST")
            presenterFactory = it.zaldaRoUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    private val viewModelHolder = viewModelLazy(
        clazz = ZaldaRoViewModelBase::class,
        storeProducer = { viewModelStore },
        factoryProducer = { presenterFactory }
    )

    val viewModel by viewModelHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AppBarTabsBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.setPagerItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider {
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
            this.viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        this.binding?.toolbar?.defaultToolbar?.let {
            setToolbar(it)
            supportActionBarOf()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.recent_series_title)
            }
        }
        // If attaching the banner child fragment throws, the fragment triggers back navigation.
        runCatching {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.recent_series_banner_container,
                    BannerListFragment()
                )
                .commitNow()
        }.onFailure {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.preferenceLive.observe(
            this.viewLifecycleOwner,
            FunctionObserver<ZaldaRoPreference> {

                val binding = this.binding

                // Because the adapter is checked, setup runs once per view: the first emission
                // creates the adapter and the tab mediator.
                if (binding?.pager?.adapter !is ZaldaRoTabAdapter) {
                    binding?.pager?.run {
                        adapter = ZaldaRoTabAdapter(this@ZaldaRoFragment, this@ZaldaRoFragment.getSeriesList())
                        // Unregistering first stops the shared listener from being registered
                        // twice on the same pager.
                        with(this@ZaldaRoFragment.pageChangeCallback.value) {
                            unregisterOnPageChangeCallback(this)
                            registerOnPageChangeCallback(this)
                        }
                        // Selects the matching tab without animation; an unlisted authority falls
                        // back to 0, e.g. Adult when only All, Kid and Bl are listed.
                        setCurrentItem(this@ZaldaRoFragment.getSeriesList().indexOfFirst { tab -> tab.authority == it.authority }.takeIf { it != -1 } ?: 0, false)
                    }

                    binding?.run {
                        TabLayoutMediator(
                            this.tabs,
                            this.pager
                        ) { tab, position ->
                            tab.text = this@ZaldaRoFragment.getString(this@ZaldaRoFragment.getSeriesList()[position].title)
                        }.attach()
                    }
                } else {
                    binding.pager?.let { pager ->
                        kotlin.run {
                            // Later emissions move the pager only if the authority is listed and
                            // differs from the current page, e.g. Bl at index 2 while on 0.
                            getSeriesList().indexOfFirst { tab -> tab.authority == it.authority }
                        }.takeIf { it > -1 }?.takeIf { it != pager.currentItem }?.run {
                            pager.setCurrentItem(this)
                        }
                    }
                }
            }
        )

        this.viewModel.refresh()

    }

    /**
     * Computed once and then fixed, so later changes to the view model's authority flag don't
     * alter the tabs.
     */
    private val seriesList = lazy {
        seriesListBy(AdultStoreSettings.STORE_ADULT && this.viewModel.isAllAuthority())
    }

    /**
     * The Adult tab appears only when unlocked, which shifts Bl from index 2 to 3.
     */
    fun seriesListBy(isAdultUnlock: Boolean) = if (isAdultUnlock) {
        listOf(
            ZaldaRoTab.All,
            ZaldaRoTab.Kid,
            ZaldaRoTab.Adult,
            ZaldaRoTab.Bl
        )
    } else {
        listOf(
            ZaldaRoTab.All,
            ZaldaRoTab.Kid,
            ZaldaRoTab.Bl
        )
    }

    fun getSeriesList() = seriesList.value

    private val pageChangeCallback = lazy {
        ZaldaRoPageListener(this@ZaldaRoFragment)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        const val tabFlag = 0
    }
}
