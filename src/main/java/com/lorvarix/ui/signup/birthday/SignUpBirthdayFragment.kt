/*
 * Runs the birthday step of sign-up by relaying user actions to an injected BirthdayViewModel and
 * receiving its results through BirthdayCallbacks. The view model is attached in onCreate and
 * detached in onDestroy. The view itself lives only from onCreateView to onDestroyView. A
 * previously chosen birthday is restored from the shared sign-up request string map. The input
 * field opens a picker instead of accepting typed text, and Next asks the view model to validate.
 * Validation errors appear inline, other errors appear in a dialog, and success navigates to the
 * gender step.
 */
package com.lorvarix.ui.signup.birthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.lorvarix.ui.signup.SIGN_UP_GENDER_DEST
import signup.birthday.BirthdayCallbacks
import signup.birthday.BirthdayViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.comic4.ServerEnvironment
import errors.stringRes
import app.binding2.LocalePreferences
import injector.SignUpBirthdayComponent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpBirthdayRoute
import app.signup.SignUpStep
import app.signup.SignUpRequest
import app.signup.SignUpStage
import app.inapp.view.ScreenTracker
import reactivecircus.flowbinding.android.view.clicks
import util.showSoftInput
import app.flow.throttleFirst
import app.signup2.VerificationError
import app.signup2.VerificationException
import viewbinding.SignUpBirthdayFragmentBinding

class SignUpBirthdayFragment : Fragment(), BirthdayCallbacks {
    private val screenTracker = ScreenTracker(SignUpBirthdayRoute.INSTANCE)

    val tracker = SignUpStep(3)

    /**
     * The binding is non-null only between onCreateView and onDestroyView; callbacks use safe
     * calls, so any that arrive outside that window change nothing.
     */
    private var binding: SignUpBirthdayFragmentBinding? = null

    private val viewModelLazy = lazy { SignUpBirthdayComponent.create(this) }

    @Inject
    lateinit var component: LocalePreferences

    @Inject
    lateinit var preferences: ServerEnvironment

    @Inject
    lateinit var birthdayViewModel: BirthdayViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before attach below, because attach uses the injected view
        // model.
        viewModelLazy.value?.inject(this)

        super.onCreate(savedInstanceState)
        // The attachment spans the fragment's lifetime rather than its view's, so callbacks can
        // arrive while no view exists.
        birthdayViewModel.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SignUpBirthdayFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // This runs after onViewCreated, so the restored text and the Next state override anything
        // set there.
        val cachedDate = SignUpRequest.signUpRequest.getString("birthday", "")
        if (cachedDate.isNotEmpty()) {
            val birthday = Calendar.getInstance().apply {
                // If parse returns null, error() throws IllegalStateException and the fragment
                // crashes rather than showing a blank field.
                time = birthdayViewModel.birthdayFormat.dateFormat.parse(cachedDate)
                    ?: error("Can not parse date: $cachedDate")
            }
            binding?.signUpBirthdayInputEditText?.setText(birthdayViewModel.formatBirthday(birthday))
            birthdayViewModel.selectedDate = birthday
            // A restored date enables Next immediately, with no new pick and no error text.
            binding?.signUpBirthdayNext?.isEnabled = true
        } else {
            binding?.signUpBirthdayInputEditText?.setText("")
            // With no cached value, updateContent() clears the error message and disables Next.
            updateContent()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                R.menu.sign_up_menu,
                { activity?.onBackPressedDispatcher?.onBackPressed() },
                { false },
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        val binding = requireNotNull(binding) { "View binding is not initialized." }
        val inputEditText = binding.signUpBirthdayInputEditText.apply {
            requestFocus()
            showSoftInput()
            hint = birthdayViewModel.formatBirthday(birthdayViewModel.defaultDate)
            // With no key listener the field cannot be typed into; the date changes only through
            // the picker that a tap opens.
            keyListener = null
        }

        // Each click stream passes through throttleFirst and is collected in the view lifecycle
        // scope, so collection stops when the view is destroyed.
        inputEditText.clicks()
            .throttleFirst()
            .onEach { birthdayViewModel.pickBirthday() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.signUpBirthdayAlert.clicks()
            .throttleFirst()
            .onEach { birthdayViewModel.explainBirthday() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.signUpBirthdayNext.apply {
            // The label is filled in with the progress of the birthday stage.
            text = getString(
                R.string.sign_up_next,
                SignUpStage.BIRTHDAY.progress()
            )
        }
            .clicks()
            .throttleFirst()
            .onEach { birthdayViewModel.validateBirthday() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        screenTracker.trackFragment(this)
        super.onResume()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        birthdayViewModel.detach()
        super.onDestroy()
    }

    // ---- private helpers

    private fun updateContent(message: String = "", isValid: Boolean = false) {
        // Calling with no arguments clears the message and disables Next, a message alone shows it
        // and disables Next, and isValid = true enables Next with no message.
        binding?.signUpBirthdayError?.text = message
        binding?.signUpBirthdayNext?.isEnabled = isValid
    }

    // ---- callbacks

    override fun onBirthdaySelected(text: String) {
        binding?.signUpBirthdayInputEditText?.setText(text)
        // A new selection clears any earlier error and enables Next.
        updateContent(isValid = true)
    }

    override fun onBirthdayValidated() {
        // Navigation to the gender step happens only after the view model reports that the
        // birthday is valid.
        NavHostFragment.findNavController(this).navigate(SIGN_UP_GENDER_DEST)
    }

    override fun onError(throwable: Throwable) {
        when (throwable) {
            is VerificationException -> {
                when (throwable.code) {
                    // Both invalid and empty birthdays show the same message and disable Next; any
                    // other verification code leaves the screen unchanged.
                    VerificationError.BIRTHDAY_INVALID, VerificationError.BIRTHDAY_EMPTY ->
                        getString(R.string.sign_up_birthday_error_invalid)
                            .also(::updateContent)

                    else -> {
                        /* ignore */
                    }
                }
            }

            else -> {
                // The dialog is shown only while the fragment is attached to an activity;
                // otherwise the error is dropped.
                activity?.also {
                    MaterialAlertDialogBuilder(it)
                        .setMessage(throwable.stringRes)
                        .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /** The request code of the sign-in flow this step belongs to. */
        const val REQUEST_CODE = com.lorvarix.ui.signin.SignInActivity.REQUEST_CODE
    }
}
