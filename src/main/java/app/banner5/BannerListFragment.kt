/*
 * Shows a list of banners in a recycler view. onAttach fills the two view-model factories and the
 * server environment from the injected component. The lazy view-model delegates read those
 * factories through getter objects, so they must not be touched before onAttach. onViewCreated
 * observes two streams from the banner view model and then asks it to load; the banner stream is
 * handed to BannerListObserver, which sizes the view and installs a fresh adapter. The binding
 * lives only between onCreateView and onDestroyView.
 */
package app.banner5

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.collections3.DispatchingLambda
import app.comic4.ServerEnvironment
import app.component.AppComponent2
import app.databinding.RecyclerViewBinding
import app.dayfilter.ParentViewModelStoreLambda
import androidx.lifecycle.ViewModelStore
import app.notifications.DependencyModuleFactory
import app.weltemex.ZaldaRoViewModelBase
import app.userdata.ViewModelStoreOwnerProvider
import fragment.FragmentViewModelExtensionsKt
import fragment.ViewModelLazy2
import banner.di.BannerComponent
import banner.di.BannerComponentImpl
import banner.viewmodel.BannerViewModelBase
import app.push.a_2
import presents.FunctionObserver

class BannerListFragment : Fragment() {
    /**
     * Resolved on first access, which happens in onAttach.
     */
    private val injector by lazy(DependencyModuleFactory(this, 23))

    /**
     * Set in onAttach and read by ParentPresenterFactoryGetter only when presenterViewModel is
     * first created.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach and read by PresenterFactoryGetter when listViewModel is first created in
     * onViewCreated.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Passed to every RecentBannerAdapter that BannerListObserver builds.
     */
    lateinit var server: ServerEnvironment
    /**
     * Non-null only while the view exists; observers must null-check it.
     */
    var binding: RecyclerViewBinding? = null

    internal val presenterViewModel: Lazy<ZaldaRoViewModelBase> =
        createViewModelLazy(
            ZaldaRoViewModelBase::class,
            { ParentViewModelStoreLambda(this, 1)() as ViewModelStore },
            factoryProducer = ParentPresenterFactoryGetter(this)
        )

    private val listViewModel: ViewModelLazy2 =
        FragmentViewModelExtensionsKt.viewModelLazy(
            this,
            BannerViewModelBase::class,
            ViewModelStoreOwnerProvider(
                ViewModelStoreOwnerProvider({ this }, 9),
                19
            ),
            PresenterFactoryGetter(this)
        )

    override fun onAttach(context: Context) {
        (injector as BannerComponent?)?.run {
            this as BannerComponentImpl
            parentPresenterFactory = this.zaldaRoUseCase.get() as ViewModelProvider.Factory
            presenterFactory = this.bannerUseCase.get() as ViewModelProvider.Factory
            val environment = (this.holder as AppComponent2).getServerApi()
            // The environment is checked before it is stored, so server never holds a null from
            // the component.
            a_2.checkNotNullFromComponent(environment)
            server = environment
        }
        // Injection runs before super.onAttach, so the factories already exist for any later
        // lifecycle step.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contextInflater = LayoutInflater.from(context)

        val inflated = RecyclerViewBinding.inflate(
            contextInflater,
            container,
            false
        )
        binding = inflated

        // Ties data-binding observers to the view lifecycle so they stop when the view is
        // destroyed.
        inflated.lifecycleOwner = viewLifecycleOwner

        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held until the fragment itself
        // goes away.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first access creates the view model with presenterFactory, which relies on onAttach
        // having run.
        val bannerViewModel = listViewModel.value as BannerViewModelBase

        // Both observers use viewLifecycleOwner, so they are removed with the view and re-added on
        // the next onViewCreated.
        bannerViewModel.getBannerItems().observe(
            this.viewLifecycleOwner,
            FunctionObserver(
                25,
                DispatchingLambda(this, 19)
            )
        )

        bannerViewModel.getBanners().observe(
            this.viewLifecycleOwner,
            FunctionObserver(
                25,
                BannerListObserver(this) as (Any?) -> Unit
            )
        )

        // Loading starts after both observers are registered, so the first results reach them.
        bannerViewModel.loadBanners()
    }
}
