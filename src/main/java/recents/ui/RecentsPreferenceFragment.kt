/*
 * Bottom-sheet dialog backed by a RecentsPreferenceViewModel. onCreate takes two view-model
 * factories and a LocalePreferences from the lazily resolved RecentsComponent. The view-model
 * lazies read factories only on first access, so onCreate must run before either is used.
 * onViewCreated binds the locale and routes each preferenceStream value to
 * RecentsPreferenceSaveHandler. It then gives five containers FilterOrderClickListeners indexed 0
 * to 4 and finally asks the presenter to load the preference.
 */
package recents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.binding2.LocalePreferences
import app.collections3.NavigationTracker
import app.component.AppComponent2
import app.databinding.RecentsItemBinding2 as RecentsPreferenceFragmentBinding
import app.free.ui.ComponentProvider
import app.free.ui.FunctionObserverWrapper
import app.home.banner.ParentViewModelStoreProvider
import app.home.order.ViewModelStoreProvider
import app.library.di.RecentsComponent
import app.push.Preconditions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import search.artists.lambdas.OwnerProvider
import recents.viewmodel.RecentsListViewModel
import recents.viewmodel.RecentsPreferenceViewModel

class RecentsPreferenceFragment : BottomSheetDialogFragment() {
    /**
     * First read in onCreate; the result is cast to RecentsComponent and may be null.
     */
    val componentHolder = lazy(ComponentProvider(this, 26))

    var binding: RecentsPreferenceFragmentBinding? = null

    lateinit var locale: LocalePreferences

    /**
     * Read through FragmentPresenterFactoryLambda when presenterLazy first resolves.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @JvmField
    val navigationTracker = NavigationTracker(10)

    val presenterLazy: Lazy<RecentsPreferenceViewModel>

    val preferenceViewModelLazy: Lazy<RecentsListViewModel>

    init {
        val presenterFactoryLambda = FragmentPresenterFactoryLambda(this)
        val parentStoreProvider = ParentViewModelStoreProvider(this, 26)
        // LazyThreadSafetyMode.NONE resolves the owner without locking. The store and extras
        // producers share this lazy and see the same owner, but they must be called from one
        // thread.
        val ownerLazy: Lazy<ViewModelStoreOwner> =
                lazy(LazyThreadSafetyMode.NONE, @Suppress("UNCHECKED_CAST") (OwnerProvider(parentStoreProvider, 12) as () -> ViewModelStoreOwner))
        // The view model lives in the store of the owner from ownerLazy, not this fragment's own
        // store, so it is shared with anything else using that store.
        presenterLazy = createViewModelLazy(
            RecentsPreferenceViewModel::class,
            ViewModelStoreProvider(ownerLazy, 9),
            ViewModelExtrasLambda(ownerLazy),
            presenterFactoryLambda
        )
        val parentFactoryLambda = ParentFactoryProvider(this)
        preferenceViewModelLazy = createViewModelLazy(
            RecentsListViewModel::class,
            ParentViewModelStoreProvider(this, 25).storeProducer(),
            factoryProducer = parentFactoryLambda
        )
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    
    fun getPresenter(): RecentsPreferenceViewModel {
        return presenterLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the component is null, neither factory nor locale is assigned, and any later read
        // of them throws UninitializedPropertyAccessException.
        val recentsComponent = componentHolder.value as RecentsComponent?
        if (recentsComponent != null) {
            presenterFactory = recentsComponent.recentsPreferenceUseCase.get() as ViewModelProvider.Factory
            parentPresenterFactory = recentsComponent.recentsPresenter.get() as ViewModelProvider.Factory
            val componentLocale = (recentsComponent.appComponent as AppComponent2).imageLoader
            Preconditions.checkNotNullFromComponent(componentLocale)
            locale = componentLocale
        }
        // The fields are filled before super.onCreate, so they are ready if anything during it
        // resolves the view models.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecentsPreferenceFragmentBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Preconditions.setupBinding(this, view)

        val binding = this.binding
        // binding was set in onCreateView, so it is non-null here; requireNotNull would throw
        // IllegalArgumentException otherwise.
        requireNotNull(binding) { "View binding is not initialized." }

        // locale must already be assigned by onCreate or this line throws.
        binding.setItem(locale)

        val data = getPresenter().preferenceStream
        val saveHandler = RecentsPreferenceSaveHandler(binding, this)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a recreated view.
        data.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(24, saveHandler)
        )

        // Each container gets its own index, 0 to 4, passed to the same listener class.
        val listener0 = FilterOrderClickListener(this, 0)
        binding.thumbnailContainer.setOnClickListener(listener0)

        val listener1 = FilterOrderClickListener(this, 1)
        binding.badgeContainer.setOnClickListener(listener1)

        val listener2 = FilterOrderClickListener(this, 2)
        binding.coverContainer.setOnClickListener(listener2)

        val listener3 = FilterOrderClickListener(this, 3)
        binding.overlayContainer.setOnClickListener(listener3)

        val listener4 = FilterOrderClickListener(this, 4)
        binding.iconContainer.setOnClickListener(listener4)

        val presenter = getPresenter()
        // Runs after the observer is attached, so the loaded preference reaches
        // RecentsPreferenceSaveHandler.
        presenter.loadPreference()

    }


}
