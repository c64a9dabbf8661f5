/*
 * Shows a comic list for the authority returned by ZaldaRoFragments and uses two view models. One
 * lives in the parent fragment's store and receives the membership-only flag. The fragment's own
 * view model supplies order, refresh state, paging and list items. Injection in onAttach sets the
 * factories and server before either view model is first read. onCreateView inflates the binding
 * and ties it to the view lifecycle. onViewCreated wires clicks, observers and the adapter, then
 * passes the authority to the view model last. Because onDestroyView clears the binding, every use
 * checks it for null.
 */
package app.zaldaro.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AdultStoreSettings
import app.collections3.DispatchingLambda
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import app.databinding.ListScreenBinding
import app.notifications.ClickListener
import app.zaldaro.ZaldaRoInjector
import app.weltemex.ZaldaRoViewModelBase
import app.syvetro.ZaldaRoComicViewModelBase
import app.ui.adapter.ScrollToTopObserver
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presents.FunctionObserver
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst

class ZaldaRoFragment : Fragment() {
    @Inject
    internal lateinit var server: ServerEnvironment
    /**
     * Taken from the parent fragment's ViewModelStore, so it is shared with the parent rather than
     * owned here. requireParentFragment throws if there is no parent.
     */
    internal val zaldaRoViewModel: ZaldaRoViewModelBase by createViewModelLazy(
        ZaldaRoViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentFactoryProvider(this)
    )
    /**
     * Kept in this fragment's own store and built with presenterFactory on first access.
     */
    private val comicViewModel: ZaldaRoComicViewModelBase by viewModels<ZaldaRoComicViewModelBase>({ this }, factoryProducer = FactoryProvider(this))
    private val component: ZaldaRoInjector? by lazy { ZaldaRoFragments.getComponent(this) }
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    internal var binding: ListScreenBinding? = null
    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var presenterFactory: ViewModelProvider.Factory

    val viewModel: ZaldaRoComicViewModelBase
        get() = comicViewModel

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so server and both factories are set before any view
        // model or view code reads them.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = DataBindingUtil.inflate<app.databinding.ListScreenBinding>(
            LayoutInflater.from(this.context),
            R.layout.recent_series_comic_fragment,
            container,
            false, DataBindingUtil.getDefaultComponent()
        )
        val binding2 = inflate as ListScreenBinding
        this.binding = binding2
        // Exposes the comic view model to the layout as its items variable.
        binding2.items = this.viewModel
        // Binds the layout's LiveData expressions to the view lifecycle, so they stop when the
        // view is destroyed.
        binding2.setLifecycleOwner(viewLifecycleOwner)
        return binding2.root
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment no longer holds the destroyed view hierarchy.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding2 = this.binding
        // Only the Bl authority with AdultStoreSettings.isAdult() returning true gives 0
        // (View.VISIBLE). A false or null result, and any other authority, give 8 (View.GONE).
        binding2?.contentLayout?.visibility =
            if (ZaldaRoFragments.getAuthority(this) == ZaldaRoPreference.Authority.Bl) {
                if (AdultStoreSettings.isAdult() == true) 0 else 8
            } else 8
        binding2?.loadingView?.let {
            // Clicks are throttled with throttleFirst and collected in the view lifecycle scope,
            // so collection ends with the view.
            it.clicks().throttleFirst().onEach(ShowRecentHelpDialog(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding2?.headerBinding?.actionButton?.setOnClickListener(ClickListener(this, 11))
        // Kind 2 observer: each orderTitle value is cast to Boolean and sets the pull-to-refresh
        // spinner.
        this.viewModel.orderTitle.observe(
            this.viewLifecycleOwner,
          FunctionObserver(26, PresenterValueObserver(this, 2))
        )

        binding2?.refreshLayout?.setOnRefreshListener(a_2(this, 20))
        // Kind 0 observer: a non-null value, cast to Boolean, goes to setMembershipOnly on the
        // parent-scoped view model.
        this.viewModel.getGenreNames().observe(
            this.viewLifecycleOwner,
          FunctionObserver(26, PresenterValueObserver(this, 0))
        )

        val viewModelLifecycle = this.viewModel
        val parentLifecycle = this.viewLifecycleOwner
        val serverLifecycle = this.server
        // Built again on each view creation, so each adapter is bound to the current view
        // lifecycle owner and authority.
        val zaldaRoAdGenreCallback = ZaldaRoAdapter(parentLifecycle, this, viewModelLifecycle, serverLifecycle, ZaldaRoFragments.getAuthority(this))
        binding2?.listView?.let {
            it.layoutManager = CommonUtils.createGridLayoutManager(it.context, it.resources.displayMetrics)
            // Registered before the adapter is set, so the observer sees every data change from
            // the first paging update on.
            zaldaRoAdGenreCallback.registerAdapterDataObserver(ScrollToTopObserver(it))
            it.adapter = zaldaRoAdGenreCallback
            // Paging is observed only when listView exists, and each update reaches the adapter
            // through DispatchingLambda.
            viewModel.getPaging().observe(viewLifecycleOwner, FunctionObserver(26, DispatchingLambda(
                zaldaRoAdGenreCallback,
                20
            )))
        }

        // Kind 1 observer: a non-null order selects the matching header text and refreshes the
        // list, while a null order is ignored.
        this.viewModel.selectionInput.observe(
            this.viewLifecycleOwner,
          FunctionObserver(26, PresenterValueObserver(this, 1))
        )

        // The title text selects the recent order and the subtitle the popular order, matching the
        // selection that the kind 1 observer shows.
        binding2?.titleText?.let {
            it.clicks().throttleFirst().onEach(SelectRecentOrderAction(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding2?.subtitleText?.let {
            it.clicks().throttleFirst().onEach(SelectPopularOrderAction(this, null) as suspend (Unit) -> Unit).launchIn(this.viewLifecycleOwner.lifecycleScope)
        }

        // Registered before setAuthority is called below. Each non-null authority refreshes the
        // list.
        this.viewModel.authorityInput.observe(
            this.viewLifecycleOwner,
          FunctionObserver(26, AuthorityChangedListener(this))
        )

        // Called last, after every observer and click handler is in place.
        this.viewModel.setAuthority(ZaldaRoFragments.getAuthority(this))
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Runs once when the class is initialized, so ZaldaRoFragments is constructed before
         * any instance code runs.
         */
        init {
            ZaldaRoFragments()
        }
    }
}
