/*
 * Shows a debug settings screen whose rows mirror a SettingsViewModelBase and whose clicks start
 * debug actions. onAttach runs first and reads the settings component to set presenterFactory and
 * componentHolder. The view model is built lazily through PresenterFactoryProvider, so creating it
 * needs presenterFactory to be set. onCreateView inflates the binding, onViewCreated observes
 * device, server and inspector state, wires clicks on four rows and asks the view model to load
 * data, and onDestroyView drops the binding.
 */
package app.settings.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import app.di.settings.SettingsComponent as DebugSettingsComponent
import app.di.settings.SettingsDeviceComponent

import app.component.AppComponent2

import com.applovin.exoplayer2.b.d0_2

import app.databinding.SettingsRowBinding

import search.artists.lambdas.OwnerProvider

import app.state2.SettingsViewModelBase

import kotlin.jvm.internal.b0_2

import app.search.result2.ViewModelStoreProvider

import app.settings.account.DependencyFactory as ComponentInitializer
import app.settings.account.ObserverAdapter

import app.push.Extensions

import app.dayfilter.ParentViewModelStoreLambda

import app.comic4.ServerEnvironment

class DebugSettingsFragment : Fragment() {

    /**
     * Set in onAttach from the device component's settingsViewModelProvider, and read when the
     * view model is first created.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Non-null only from onCreateView until onDestroyView, so view code reaches it through ?. or
     * let.
     */
    internal var binding: SettingsRowBinding? = null

    /**
     * Holds the app component's server, set in onAttach after checkNotNullFromComponent is called
     * on it.
     */
    lateinit var componentHolder: ServerEnvironment

    private val componentLazy = lazy(ComponentInitializer(this, 10))

    private val viewModelLazy: Lazy<SettingsViewModelBase>

    init {
        // The view model is created with the injected presenter factory.
        val factoryProducer = PresenterFactoryProvider(this)
        // The owner is resolved without locking and only when first needed. The same ownerLazy
        // feeds both the store provider and the creation extras, so both use one owner.
        val ownerProducer = ParentViewModelStoreLambda(this, 17)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(ownerProducer, 17)) as Lazy<ViewModelStoreOwner>
        viewModelLazy = createViewModelLazy(
            SettingsViewModelBase::class,
            ViewModelStoreProvider(ownerLazy, 18),
            OwnerViewModelCreationExtras(ownerLazy),
            factoryProducer
        )
    }

    /**
     * The first read creates or fetches the view model, so it must come after onAttach has set
     * presenterFactory.
     */
    val viewModel: SettingsViewModelBase
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        val component = componentLazy.value as DebugSettingsComponent?
        if (component != null) {
            val deviceComponent = component as SettingsDeviceComponent
            presenterFactory = deviceComponent.settingsViewModelProvider.get() as ViewModelProvider.Factory
            val dependency = (deviceComponent.appComponent as AppComponent2).getServer()
            Extensions.checkNotNullFromComponent(dependency)
            componentHolder = dependency
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        return SettingsRowBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                // Lets LiveData expressions in the layout follow the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment object may stay alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kind 0 sets the notification switch from the device's hashEnabled.
        viewModel.devices.observe(viewLifecycleOwner, ObserverAdapter(DebugSettingsObserver(this, 0)))
        binding?.let { binding ->
            val deviceAction = binding.separator
            // Only the device row is throttled, at 300 ms; the other rows use plain clicks. Each
            // flow runs in the view lifecycle scope, so collection stops when the view is
            // destroyed.
            val clicks = d0_2.throttledClicks(deviceAction, "settingsDebugContainerDeviceAction", deviceAction, 300L)
            b0_2.launchIn(b0_2.onEach(SetupCallbackCoroutine(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        // fetchDevice is called only when the fragment currently has a context.
        context?.let { viewModel.fetchDevice(it) }
        // Kind 3 writes the server string into descriptionText.
        viewModel.serverLive.observe(viewLifecycleOwner, ObserverAdapter(DebugSettingsObserver(this, 3)))
        binding?.let { binding ->
            val serverAction = binding.iconDivider
            val clicks = d0_2.clicks(serverAction, "settingsDebugContainerServerAction", serverAction)
            b0_2.launchIn(b0_2.onEach(ServerPickerDialogCoroutine(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        viewModel.refreshServer()
        binding?.let { binding ->
            val deeplinkAction = binding.rowBackground
            val clicks = d0_2.clicks(deeplinkAction, "settingsDebugContainerDeeplinkAction", deeplinkAction)
            b0_2.launchIn(b0_2.onEach(OpenDeeplinkCoroutine(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        // Kind 1 shows the flag as text, so a null value appears as "null".
        viewModel.inspectorFlag.observe(viewLifecycleOwner, ObserverAdapter(DebugSettingsObserver(this, 1)))
        binding?.let { binding ->
            val imageInspectorAction = binding.rowDivider
            val clicks = d0_2.clicks(imageInspectorAction, "settingsDebugContainerImageInspectorAction", imageInspectorAction)
            b0_2.launchIn(b0_2.onEach(ClearCacheCoroutine(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        viewModel.refreshDevices()
    }

    companion object {
        const val stable = 0
    }
}
