/*
 * Bottom sheet that shows and edits the subscriptions list preferences. onCreate takes the view
 * model factories and locale from the subscriptions component. Both view models are lazies whose
 * factory providers read those fields, so they must not be touched before onCreate. The sheet's
 * own view model lives in this fragment's store, while presenterViewModel is shared through the
 * parent fragment's store. Once the view exists, it binds the locale, observes preference changes,
 * wires the option rows and then asks for the preference to load.
 */
package subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.component.AppComponent2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.push.Preconditions
import app.databinding.SubscriptionItemBinding
import app.free.ui.ComponentProvider
import app.factory.SubscriptionsComponent
import app.factory.SubscriptionsComponentImpl
import app.binding2.LocalePreferences
import app.series3.SubscriptionsPreferenceViewModel
import app.series3.SubscriptionsViewModel2
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import app.collections3.NavigationTracker

class SubscriptionsPreferenceFragment : BottomSheetDialogFragment() {
    @JvmField
    val navigationTracker = NavigationTracker(16)
    /**
     * Resolved once, on first use. A null component leaves the factories and locale unset.
     */
    private val component: SubscriptionsComponent? by lazy {
        ComponentProvider(this, 27)() as SubscriptionsComponent?
    }
    lateinit var presenterFactory: ViewModelProvider.Factory
    private val subscriptionsViewModel: Lazy<SubscriptionsPreferenceViewModel>
    lateinit var parentPresenterFactory: ViewModelProvider.Factory
    val presenterViewModel: Lazy<SubscriptionsViewModel2>
    private var binding: SubscriptionItemBinding? = null
    lateinit var locale: LocalePreferences

    init {
        val presenterFactoryProvider = PresenterFactoryProvider(this)
        // The owner lazy just returns this fragment. The store lambda and the extras provider
        // share it, so both read the same owner.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        subscriptionsViewModel = createViewModelLazy(
            SubscriptionsPreferenceViewModel::class,
            { owner.value.viewModelStore },
            ViewModelCreationExtrasProvider(owner),
            presenterFactoryProvider
        )
        val parentPresenterFactoryProvider = ParentPresenterFactoryProvider(this)
        // Uses the parent fragment's store, so a parent must exist on first read or
        // requireParentFragment throws. No extras producer is passed here.
        presenterViewModel = createViewModelLazy(
            SubscriptionsViewModel2::class,
            { requireParentFragment().viewModelStore },
            factoryProducer = parentPresenterFactoryProvider
        )
    }

    fun getSubscriptionsViewModel(): SubscriptionsPreferenceViewModel {
        return subscriptionsViewModel.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the component is null, the lateinit fields stay unset and any later read of them
        // throws.
        val subscriptionsComponent = component
        if (subscriptionsComponent != null) {
            val subscriptionsComponent2 = subscriptionsComponent as SubscriptionsComponentImpl
            presenterFactory = subscriptionsComponent2.preferenceProviderProvider.get() as ViewModelProvider.Factory
            parentPresenterFactory = subscriptionsComponent2.subscriptionsViewModelFactoryProvider.get() as ViewModelProvider.Factory
            val localePreferences = (subscriptionsComponent2.appComponent as AppComponent2).getLocalePreferences()
            Preconditions.checkNotNullFromComponent(localePreferences)
            locale = localePreferences
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        val inflate = SubscriptionItemBinding.inflate(inflater, null, false)
        binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions.setupBinding(this, view)
        // Fails with this message if onCreateView did not store a binding.
        val subscriptionsPreferenceBinding = requireNotNull(binding) { "View binding is not initialized." }
        subscriptionsPreferenceBinding.setSubscriptionItem(locale)
        val observer = SubscriptionsPreferenceObserver(subscriptionsPreferenceBinding, this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // cast relies on the LiveData carrying Pair values.
        getSubscriptionsViewModel().getPreferenceLiveData().observe(viewLifecycleOwner) { observer(it as Pair<SubscriptionsPreference, Boolean>?) }
        // Each option row passes its own index, 0 to 4: the fourth container is the title row
        // (its icon shows the title order), the fifth the updates row, as in the recents sheet.
        subscriptionsPreferenceBinding.firstContainer.setOnClickListener(FilterOrderClickListener(this, 0))
        subscriptionsPreferenceBinding.secondContainer.setOnClickListener(FilterOrderClickListener(this, 1))
        subscriptionsPreferenceBinding.thirdContainer.setOnClickListener(FilterOrderClickListener(this, 2))
        subscriptionsPreferenceBinding.fourthContainer.setOnClickListener(FilterOrderClickListener(this, 4))
        subscriptionsPreferenceBinding.fifthContainer.setOnClickListener(FilterOrderClickListener(this, 3))
        // Loading is requested only after the observer is registered, so the loaded value reaches
        // it.
        getSubscriptionsViewModel().loadPreference()
    }
}
