/*
 * Base for home banner fragments: onAttach takes a ViewModel factory and a server environment from
 * a lazily resolved home component, and onViewCreated observes navigation state on a
 * HomeViewModel2 held in the parent fragment's ViewModel store. That ViewModel's factory is read
 * through ParentPresenterFactoryGetter, so onAttach must assign parentPresenterFactory before
 * onViewCreated first requests the ViewModel. Subclasses supply the layout and the banner binding.
 */
package app.home.banner

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.actions.MultiActionLambda
import app.di5.AnalyticsTracker
import app.di5.HomeComponentB
import app.di5.HomeComponentImplB
import app.factory2.ObjectFactory
import app.home3.FragmentContract
import app.free.ui.ComponentProvider
import app.free.ui.FunctionObserverWrapper
import app.home2.HomeViewModel2
import app.push.Preconditions
import app.di15.QuadaRoRouter
import app.comic4.ServerEnvironment
import com.lorvarix.library.data.core.banner.Banner

abstract class BannerFragment : Fragment(), FragmentContract {

    companion object {
        @JvmField
        internal val TAB_ID = QuadaRoRouter(25, 0)
    }

    lateinit var parentPresenterFactory: ViewModelProvider.Factory
        private set

    lateinit var server: ServerEnvironment
        private set

    /**
     * Resolved once, on first access in onAttach; a later attach of the same instance reuses the
     * same component.
     */
    private val componentLazy: Lazy<HomeComponentB?> =
        lazy { ComponentProvider(this, 4).invoke() as HomeComponentB? }

    val analyticsTracker = AnalyticsTracker(7)

    /**
     * Keyed to the parent's store, so sibling banner fragments under one parent share one
     * HomeViewModel2.
     */
    private val viewModelLazy: Lazy<HomeViewModel2> = this.createViewModelLazy(
        HomeViewModel2::class, { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryGetter(this)
    )

    private val lazyPlaceholder = lazy(ObjectFactory.INITIALIZER)

    /**
     * If the component is null, neither lateinit field is assigned and reading either one later
     * throws; both are set before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        (componentLazy.value as HomeComponentImplB?)?.run {
            this@BannerFragment.parentPresenterFactory = viewModelFactory.get() as ViewModelProvider.Factory
            this@BannerFragment.server = with(dependencies) { serverApi }.also { Preconditions.checkNotNull(it) }
        }
        super.onAttach(context)
    }

    abstract fun bindBanner(banner: Banner)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so each recreated view gets one fresh observer and the old
        // one goes away with the old view.
        viewModelLazy.value.navigationState.observe(
            viewLifecycleOwner, { MultiActionLambda(this, 27).invoke(it) }
        )
    }

    abstract fun getBannerView(): View?

    abstract fun getRootView(): View?

}
