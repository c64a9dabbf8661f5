/*
 * Shows the explore detail list for one tag and its filter and sort preference. onAttach takes the
 * two ViewModel factories and the server from a lazily built component, so it must run before any
 * ViewModel or the adapter is used. detailViewModel lives in this fragment's own store, while
 * preferenceViewModel lives in the parent fragment's store and is shared with it. onCreateView
 * binds both view models into the header and footer layout. onViewCreated wires header clicks, the
 * list adapter, LiveData observers and flow collectors to the view lifecycle. The binding is
 * non-null only from onCreateView to onDestroyView.
 */
package explore.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import com.lorvarix.library.core.coroutines.CoroutineState
import app.actions.MultiActionLambda
import analytics2.AnalyticsLogger
import app.banner.di2.ExploreDetailComponent2
import app.billing.coin.RankingListFragmentFactory
import app.comic4.ServerEnvironment
import app.databinding.HeaderFooterListBinding
import app.error2.MappedFlow
import app.explore.ExploreDetailViewModel
import app.explore.ExploreViewModel
import app.explore4.ExploreCategory
import app.flow.ExploreFilterHelper
import app.library.RecentStateCollector
import app.purchase2.ResultDispatcher
import app.recyclerview.LeftRightEdgeDecoration
import app.recyclerview.applyEdgeEffectFactory
import app.screen.MenuTag
import app.tracking.events.ClickToken
import app.ui.adapter.ScrollToTopObserver
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst

class ExploreDetailFragment : Fragment() {

    companion object {

        /**
         * The category comes from ExploreFilterHelper; its menu is what showTagDetail passes to
         * load.
         */
        fun filterFromFragmentType(fragment: Fragment): ExploreCategory = ExploreFilterHelper.filterFromFragment(fragment)
    }

    /**
     * Assigned only in onAttach and only when the component is non-null; otherwise the first
     * ViewModel access throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: androidx.lifecycle.ViewModelProvider.Factory
    lateinit var parentPresenterFactory: androidx.lifecycle.ViewModelProvider.Factory

    @JvmField var binding: HeaderFooterListBinding? = null

    private lateinit var server: ServerEnvironment

    private val sectionConfig = SectionConfig()

    /**
     * Built once, on first access in onAttach; a null result leaves the factories and server
     * unset.
     */
    private val component: ExploreDetailComponent2? by lazy { RankingListFragmentFactory(this, 25).invoke() as ExploreDetailComponent2? }

    val detailViewModel: ExploreViewModel by viewModels { presenterFactory }
    /**
     * Scoped to the parent fragment's ViewModelStore, so this fragment and its parent share one
     * instance; requireParentFragment throws if the fragment has no parent.
     */
    val preferenceViewModel: ExploreDetailViewModel by createViewModelLazy(
        ExploreDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires.
     */
    internal val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 2) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    fun showTagDetail(
        tag: Tag?,
        preference: ExploreDetailPreference?,
        needRefresh: Boolean
    ) {
        // A missing tag or preference means nothing is loaded and the retry button keeps its old
        // listener.
        if (tag == null || preference == null) {
            return
        }
        // The retry listener is set again on each call, and only while the view exists.
        binding?.errorView?.actionButton?.setOnClickListener(ErrorRetryClickListener(this, 0))
        detailViewModel.load(filterFromFragmentType(this).menu, tag, preference, needRefresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HeaderFooterListBinding
            .inflate(LayoutInflater.from(getContext()), container, false)
        // lifecycleOwner lets the layout observe LiveData in headerItem and footerItem.
        binding?.apply {
            headerItem = preferenceViewModel
            footerItem = detailViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super, so later code sees null rather than a view that is being torn
        // down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst drops clicks that follow too soon after the one that passed; launchIn on
        // the view scope ends collection when the view is destroyed.
        requireNotNull(binding) { "View binding is not initialized." }.exploreDetailHeader
            .clicks()
            .throttleFirst()
            .onEach { TagDialogLauncher(this@ExploreDetailFragment, null).invokeSuspend(Unit) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // server must already be set by onAttach.
        val exploreDetailAdapter = ExploreDetailAdapter(
            viewLifecycleOwner,
            this,
            detailViewModel,
            preferenceViewModel, server)
        val requiredBinding = requireNotNull(binding) { "View binding is not initialized." }
        // Each value is cast to CoroutineState.Error? and passed to AuthErrorHandler.
        detailViewModel.tagsLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?> { AuthErrorHandler(this)(it as CoroutineState.Error?) }
        )

        requiredBinding.list.apply {
            // The values give 16 for four of the margins and 8 for the last two.
            val leftRightEdgeDecoration = LeftRightEdgeDecoration(resources,
                R.dimen.margin_16, R.dimen.margin_16,
                R.dimen.margin_16, R.dimen.margin_16,
                R.dimen.margin_8, R.dimen.margin_8
            )
            addItemDecoration(leftRightEdgeDecoration)

            // Registered before the adapter is set.
            exploreDetailAdapter.registerAdapterDataObserver(ScrollToTopObserver(requiredBinding.list))

            adapter = exploreDetailAdapter
            applyEdgeEffectFactory(resources)
        }

        // Each menu value goes to MultiActionLambda built around the adapter.
        detailViewModel.menusLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?> { MultiActionLambda(exploreDetailAdapter, 22)(it) }
        )

        // TagsEventHandler takes the empty state here with 0 and the preference state below with
        // 1.
        detailViewModel.emptyLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?>(TagsEventHandler(this, 0))
        )

        binding?.refreshLayout?.setOnRefreshListener(
            androidx.core.view.inputmethod.a_2(this, 6)
        )

        // These coroutines use the view's scope, so they are cancelled in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch { ExploreMenuCollector(this@ExploreDetailFragment)() }

        // 상위 ViewModel 의 상태 수집
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view scope is cancelled.
            MappedFlow(preferenceViewModel.tagFlow, 18)
                .collect(RecentStateCollector(this@ExploreDetailFragment, 19))
        }

        preferenceViewModel.preferenceLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?>(TagsEventHandler(this, 1))
        )
    }

    override fun onAttach(context: Context) {
        // The factories and server are assigned before super.onAttach, and only when the component
        // exists.
        component?.let { extra ->
            presenterFactory = extra.exploreDetailUseCaseProvider.get() as androidx.lifecycle.ViewModelProvider.Factory
            parentPresenterFactory = extra.viewModelProvider.get() as androidx.lifecycle.ViewModelProvider.Factory
            server = extra.appComponent.getServer()
        }
        super.onAttach(context)
    }

    fun trackFilterSortClick(sectionTitle: String?) {
        sectionConfig.trackFilterSortClick(sectionTitle)
    }

    private class SectionConfig {
        fun trackFilterSortClick(sectionTitle: String?) {
            // A null or empty title is logged under the label "전체".
            val actualSectionTitle = if (sectionTitle.isNullOrEmpty()) "전체" else sectionTitle

            AnalyticsLogger.logActionEvent(
                MenuTag(actualSectionTitle).label,
                ClickToken.Click.value,
                "버튼_필터_정렬"
            )
        }
    }
}
