/*
 * Runs the account-information settings screen: it binds a UserInfoViewModel to the layout, sends
 * each row's throttled clicks to its action, and routes LiveData updates through InfoUpdateLambda
 * and GenderTextLambda. Injection in onAttach must come before the first read of viewModel,
 * because its factory comes from presenterFactory. The switch and the submit-enabled LiveData feed
 * each other: the switch writes the flag, and the observer copies it back onto the switch and
 * enables or disables the birthday and gender rows. Each time the view is created, the view model
 * is asked to load.
 */
package settings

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
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.notifications.DependencyModuleFactory
import app.databinding.SettingsSwitchBinding
import app.flow.throttleFirst
import fragment.setToolbar
import fragment.supportActionBarOf
import di.userAddedInformation.UserAddedInformationComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding2.LocalePreferences
import reactivecircus.flowbinding.android.view.clicks
import app.comic4.ServerEnvironment
import app.user.info.UserInfoViewModel

class SettingsAccountInfoFragment : Fragment() {

    /**
     * Cast to the injection component in onAttach; when null, nothing is injected.
     */
    private val componentProvider by lazy(DependencyModuleFactory(this, 29))

    var binding: SettingsSwitchBinding? = null

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var server: ServerEnvironment

    @Inject
    lateinit var locale: LocalePreferences

    /**
     * The owner lazy needs no synchronisation because it only returns this fragment. The extras
     * come from the fragment's default creation extras.
     */
    val viewModel: UserInfoViewModel by run {
        val factoryProducer = PresenterFactoryProvider(this)
        // The view model is scoped to this fragment
        val ownerProvider: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            UserInfoViewModel::class,
            { ownerProvider.value.viewModelStore },
            OwnerCreationExtrasProvider(ownerProvider),
            factoryProducer
        )
    }

    /**
     * Injection must run before super.onAttach and before any read of viewModel.
     */
    override fun onAttach(context: Context) {
        (componentProvider as UserAddedInformationComponent?)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = SettingsSwitchBinding.inflate(LayoutInflater.from(context), container, false)
        binding = viewBinding
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super.onDestroyView; callbacks that still arrive check for
        // null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the toolbar and its up button and title only while the binding exists.
        binding?.let { viewBinding ->
            setToolbar(this, viewBinding.toolbar.defaultToolbar)
            supportActionBarOf(this)?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.settings_account_added_information_title)
            }
        }

        // Index 2: a true error value reloads the view model.
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, Observer(InfoUpdateLambda(this, 2)))

        // Each click source is throttled to one click per 300 ms and cancelled with the view's
        // lifecycle scope.
        binding?.let { viewBinding ->
            viewBinding.divider3.clicks().throttleFirst(300L)
                .onEach(OpenBrowserAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Index 1 keeps the switch and the row states in step with the flag.
        viewModel.getSubmitEnabledLiveData().observe(viewLifecycleOwner, Observer(InfoUpdateLambda(this, 1)))

        // The switch sets the same flag, so the birthday and gender rows follow it.
        binding?.toggle?.setOnCheckedChangeListener { _, checked ->
            viewModel.getSubmitEnabledLiveData().value = checked
        }

        binding?.let { viewBinding ->
            viewBinding.divider2.clicks().throttleFirst(300L)
                .onEach(FinishWithResultAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Index 0 writes the birthday string, or the register-action text when it is null.
        viewModel.getBirthdayLiveData().observe(viewLifecycleOwner, Observer(InfoUpdateLambda(this, 0)))

        // BirthdayPickerJob uses the binding only to name the dialog's tag.
        binding?.let { viewBinding ->
            viewBinding.birthdayAction.clicks().throttleFirst(300L)
                .onEach(BirthdayPickerJob(this, viewBinding))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // GenderTextLambda rewrites the gender label on each emission.
        viewModel.genderLiveData.observe(viewLifecycleOwner, Observer(GenderTextLambda(this)))

        // This row's clickable state follows the submit-enabled flag through InfoUpdateLambda.
        binding?.let { viewBinding ->
            viewBinding.divider.clicks().throttleFirst(300L)
                .onEach(ShowGenderDialogAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs on every view creation, including a return from the back stack.
        viewModel.load()
    }

    companion object {
        const val stability = 0
    }
}
