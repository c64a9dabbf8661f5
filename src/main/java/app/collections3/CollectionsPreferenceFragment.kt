/*
 * Bottom sheet that sets the collections filter and order. In onCreate it takes its two factories
 * and the locale from an injected component. It then resolves two view models lazily: a preference
 * model, whose store and extras come from a parent-provided owner, and the parent's
 * ContentViewModel. onViewCreated binds the locale, observes the preference and wires seven
 * containers to FilterOrderClickListener with indexes 0 to 6. Both factory fields must be set
 * before either view model is first read, because the providers simply return those lateinit
 * fields.
 */
package app.collections3

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.binding2.LocalePreferences
import app.collections.CollectionsPreferenceViewModel
import app.collections.ContentViewModel
import app.databinding.CollectionsBinding
import app.free.ui.ComponentProvider
import app.home.banner.ParentViewModelStoreProvider
import search.artists.lambdas.OwnerProvider
import app.home.order.ViewModelStoreProvider
import app.free.ui.FunctionObserverWrapper
import app.collections5.CollectionsComponent
import app.component.AppComponent2
import app.push.Preconditions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CollectionsPreferenceFragment : BottomSheetDialogFragment() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onCreate and read through PresenterFactoryProvider on first access of viewModel;
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private var binding: CollectionsBinding? = null
    @JvmField
    val diffCallback = NavigationTracker(3)

    /**
     * Assigned in onCreate only when the component exists; onViewCreated reads it.
     */
    lateinit var locale: LocalePreferences

    /**
     * Built on first access, in onCreate; null when the fragment has no context or app component.
     */
    private val injectionComponent = lazy(ComponentProvider(this, 25))

    private val presenterFactoryProvider = PresenterFactoryProvider(this)
    private val parentViewModelStoreProvider = ParentViewModelStoreProvider(this, 23)

    // Shared by the store and extras producers of the preference view model.
    private val parentOwner = lazy(
        LazyThreadSafetyMode.NONE,
        @Suppress("UNCHECKED_CAST")
        (OwnerProvider(parentViewModelStoreProvider, 11) as () -> ViewModelStoreOwner)
    )

    /**
     * The store producer and the extras producer share the parentOwner lazy, so the owner is
     * resolved once for both.
     */
    val viewModel: CollectionsPreferenceViewModel by createViewModelLazy(
        viewModelClass = CollectionsPreferenceViewModel::class,
        storeProducer = ViewModelStoreProvider(parentOwner, 8),
        extrasProducer = DefaultViewModelExtrasProvider(parentOwner),
        factoryProducer = presenterFactoryProvider
    )

    private val parentPresenterFactoryProvider = ParentPresenterFactoryProvider(this)

    /**
     * Its factory comes from parentPresenterFactory through ParentPresenterFactoryProvider, so the
     * same onCreate ordering applies.
     */
    private val parentVM: ContentViewModel by createViewModelLazy(
        ContentViewModel::class,
        ParentViewModelStoreProvider(this, 22).storeProducer(),
        factoryProducer = parentPresenterFactoryProvider
    )

    val parentPresenter: ContentViewModel
        get() = parentVM

    /**
     * The factories and locale are assigned before super.onCreate runs. If the component is null,
     * none of them is set, and a later read of any of them throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (injectionComponent.value as CollectionsComponent?)?.let { component ->
            presenterFactory = component.collectionsPreferenceProvider.get() as ViewModelProvider.Factory
            parentPresenterFactory = component.collectionsViewModelProvider.get() as ViewModelProvider.Factory
            val componentLocale = (component.appDependencies as AppComponent2).getLocalePreferences()
            // The locale passes this check before it is stored in the lateinit field.
            Preconditions.checkNotNullFromComponent(componentLocale)
            locale = componentLocale
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Kept in the binding field so that onViewCreated can reach it.
        val binding =
            CollectionsBinding.inflate(inflater, null, false)
                .also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions.setupBinding(this, view)
        // The field is null here only if onCreateView did not run first.
        val binding = this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
        binding.setComic(locale)

        // The observer receives pairs of a preference and a flag; PreferenceObserver applies them
        // and may dismiss the sheet.
        val presenterPreference = viewModel.getPreference()
        presenterPreference.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(22, PreferenceObserver(binding, this))
        )

        // Container numbers do not follow index order: 1→0, 3→1, 2→2, 4→3, 7→4, 6→5, 5→6.
        binding.container1.setOnClickListener(FilterOrderClickListener(this, 0))
        binding.container3.setOnClickListener(FilterOrderClickListener(this, 1))
        binding.container2.setOnClickListener(FilterOrderClickListener(this, 2))
        binding.container4.setOnClickListener(FilterOrderClickListener(this, 3))
        binding.container7.setOnClickListener(FilterOrderClickListener(this, 4))
        binding.container6.setOnClickListener(FilterOrderClickListener(this, 5))
        binding.container5.setOnClickListener(FilterOrderClickListener(this, 6))

        // Passes the parent's current filterEnabledLive value, which is null if it has not been
        // set yet.
        viewModel.updateSubscription(parentPresenter.filterEnabledLive.value)

    }
}
