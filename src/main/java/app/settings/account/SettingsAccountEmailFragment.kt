/*
 * Shows the signed-in user's email address in a settings row and runs the email verification flow
 * from it. An activity-scoped RefreshableViewModel supplies sync errors, and a fragment-scoped
 * BaseEmailVerificationViewModel supplies the user, code results and errors. onViewCreated calls
 * sendCode; a true codeSent value opens the verification screen, and RESULT_OK from any of the
 * three launched screens calls sendCode again. Errors and messages appear as short toasts. Both
 * factories must be injected in onAttach before onViewCreated first reads either view model.
 */
package app.settings.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.RefreshableViewModel
import app.databinding.InfoRowBinding as SettingsAccountEmailFragmentBinding
import com.lorvarix.library.core.coroutines.CoroutineState
import app.email.verification.BaseEmailVerificationViewModel
import app.user.di2.UserGraph
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.User
import com.applovin.exoplayer2.b.d0_2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsAccountEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var secondaryViewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved once on first access; a null result leaves the injected factories unset.
     */
    private val component: UserGraph? by lazy { DependencyFactory(this, 0).invoke() as UserGraph? }

    private val viewModel: RefreshableViewModel by activityViewModels { viewModelFactory }

    /**
     * The owner lazy returns the fragment itself, so this view model lives in the fragment's own
     * store and is cleared with it, unlike viewModel, which the activity shares.
     */
    private val emailViewModel: BaseEmailVerificationViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        createViewModelLazy(
            BaseEmailVerificationViewModel::class,
            { owner.value.viewModelStore },
            ViewModelExtrasProvider(owner),
            { secondaryViewModelFactory },
        )
    }

    private var binding: SettingsAccountEmailFragmentBinding? = null

    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the fragment is created.
     */
    private val emailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only RESULT_OK resends the code; any other result code is ignored.
                Activity.RESULT_OK -> {
                    emailViewModel.sendCode()
                }
            }
        }

    /**
     * Returning OK from the password screen also resends the verification code.
     */
    private val passwordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    emailViewModel.sendCode()
                }
            }
        }

    /**
     * A successful return from verification starts another send, so codeSent can reopen this
     * screen.
     */
    private val verificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> emailViewModel.sendCode()
                else -> {}
            }
        }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit factories are set before any view model lazy
        // is read; if component is null, the first read throws
        // UninitializedPropertyAccessException.
        component?.provideViewModelFactory(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = SettingsAccountEmailFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        binding = dataBinding
        // Lets binding expressions observe LiveData only while the view lifecycle is active.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes every later binding?. access a no-op rather than touching a
        // destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they detach in onDestroyView and a recreated view
        // registers fresh ones.
        emailViewModel.codeSent.observe(viewLifecycleOwner, ObserverAdapter(::onCodeResult))
        emailViewModel.state.observe(viewLifecycleOwner, ObserverAdapter(::onNetworkError))
        emailViewModel.error.observe(viewLifecycleOwner, ObserverAdapter(::onMessage))
        // The email row shows the signed-in user's address.
        emailViewModel.user.observe(viewLifecycleOwner) { binding?.titleText?.text = emailViewModel.emailHolder }

        // The click flow is collected in the view's lifecycleScope, so collection is cancelled
        // when the view is destroyed.
        binding?.let {
            val informationAction = it.settingsAccountEmailContainerInformationAction
            d0_2.throttledClicks(informationAction, "settingsAccountEmailContainerInformationAction", informationAction, 300L)
                .onEach {
                    showEmailActions()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        emailViewModel.codeSent.observe(viewLifecycleOwner, ObserverAdapter(::onCodeResult))

        binding?.let {
            val passwordAction = it.settingsAccountEmailContainerPasswordAction
            d0_2.throttledClicks(passwordAction, "settingsAccountEmailContainerPasswordAction", passwordAction, 300L)
                .onEach {
                    showPassword()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewModel.syncError.observe(viewLifecycleOwner, ObserverAdapter(::onError))

        // Runs on every view creation, including after returning from the back stack, so a code is
        // requested each time the row is shown.
        emailViewModel.sendCode()
    }

    private fun onCodeResult(result: Boolean) {
        // A false result does nothing; true opens verification for the address in emailHolder.
        if (result) {
            verificationLauncher.launch(
                EmailVerificationActivity.getLaunchIntent(requireContext(), emailViewModel.emailHolder),
            )
        }
    }

    private fun onNetworkError(error: CoroutineState.Error?) {
        // A null state means no error, so only a non-null error's cause is shown.
        if (error != null) onError(error.cause)
    }

    private fun onError(error: Throwable?) {
        if (error == null) return
        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
    }

    private fun onMessage(message: String?) {
        if (message == null) return
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showPassword() {
        // An account made through a social service has no password yet: it registers one.
        val socialOnly = (emailViewModel.user.value as User?)?.socialOnly == true
        // The == true comparison treats a user that is not loaded yet as not social-only, so the
        // password screen opens in its normal mode.
        passwordLauncher.launch(PasswordSettingsActivity.getLaunchIntent(requireContext(), socialOnly))
    }

    /** The email row's actions: change the address and, while it is not verified, verify it. */
    private fun showEmailActions() {
        // No dialog appears until the user has loaded.
        val user = emailViewModel.user.value as User? ?: return
        // listOfNotNull drops the verification entry when the email is verified, so the list has
        // one or two items.
        val items = listOfNotNull(
            getString(R.string.settings_account_title),
            getString(R.string.settings_account_email_information_verification).takeUnless { user.emailVerified },
        )
        // Index 0 is always the change-address item; the only other possible index is 1, the
        // verification item.
        MaterialAlertDialogBuilder(requireContext()).setTitle(user.name).setItems(items.toTypedArray()) { _, which ->
            if (which == 0) {
                emailLauncher.launch(EmailSettingsActivity.getLaunchIntent(requireContext()))
            } else {
                verificationLauncher.launch(EmailVerificationActivity.getLaunchIntent(requireContext(), emailViewModel.emailHolder))
            }
        }.show()
    }

    private companion object {
        const val REQUEST_CODE = 0
    }
}
