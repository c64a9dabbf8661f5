/*
 * Collects the email verification code during sign-up. Edits, restored text and the IME send
 * action call validateVerificationCode, whose result comes back through
 * updateVerificationCodeState or showError. A click on the action button instead calls
 * verifyVerificationCode. The use case drives the loading, error and navigateToPassword callbacks.
 * Problems with the code itself appear in titleText with the button disabled, other failures open
 * a dialog, and the use case is attached in onCreate and detached in onDestroy.
 */
package com.lorvarix.ui.signup.verification

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.MenuHost
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.databinding.ProgressButtonBinding as SignUpVerificationCodeFragmentBinding
import errors.getErrorMessage
import app.binding3.ViewUtils.Companion.getVerificationErrorStringRes
import extensions.showKeyboard
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpVerificationCodeRoute
import app.signup.SignUpRequest
import app.signup.SignUpStep
import app.signup.SignUpStage
import app.signup2.VerificationError
import app.signup2.VerificationException
import signupverification.VerificationCodeCallbacks
import signupverification.VerificationUseCase
import signupverificationdi.VerificationCodeHolder
import app.inapp.view.ScreenTracker

class SignUpVerificationCodeFragment : Fragment(), VerificationCodeCallbacks, TextView.OnEditorActionListener {

    /**
     * Created lazily on its first read in onCreate; it is null when no context is available then.
     */
    internal val viewModelFactory: VerificationCodeHolder? by lazy {
        context?.let { VerificationCodeHolder.create(it) }
    }

    /**
     * Reports back through VerificationCodeCallbacks between attachView and detachView.
     */
    lateinit var accountVerificationCodeViewModel: VerificationUseCase

    /**
     * Lives only between onCreateView and onDestroyView; the callbacks reach it through safe
     * calls, so they do nothing when there is no view.
     */
    private var binding: SignUpVerificationCodeFragmentBinding? = null

    private val screenTracker = ScreenTracker(SignUpVerificationCodeRoute.INSTANCE)

    val tracker = SignUpStep(16)

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModelFactory?.let {
            // The property is lateinit and has to be set before attachView below reads it, or the
            // read throws.
            accountVerificationCodeViewModel = it.viewModelProvider.get() as VerificationUseCase
        }
        super.onCreate(savedInstanceState)
        accountVerificationCodeViewModel.attachView(this@SignUpVerificationCodeFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SignUpVerificationCodeFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(ToolbarMenuProvider { activity?.onBackPressedDispatcher?.onBackPressed() }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Setup stops here if onCreateView did not store the binding, since every line below uses
        // it.
        val binding = this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
        binding.inputEditText.requestFocus()
        // The listener is registered before the keyboard opens, so the send action is handled from
        // the first keystroke.
        binding.inputEditText.setOnEditorActionListener(this)

        activity?.run {
            showKeyboard(binding.inputEditText)
        }

        // The button label is formatted with the value of SignUpStage.EMAIL_VERIFICATION.
        val text = getString(R.string.sign_up_next, SignUpStage.EMAIL_VERIFICATION.value)
        binding.actionButton.text = text
        // Clicks pass through throttleFirst and then verify the code; the lambda reads the field
        // when each click arrives, so it sends the current text rather than the text present at
        // setup.
        b0_2.launchIn(
            b0_2.onEach(
                { _, _ -> accountVerificationCodeViewModel.verifyVerificationCode(binding.inputEditText.text.toString()) },
                b0_2.clicks(binding.actionButton).throttleFirst()
            ),
            viewLifecycleOwner.lifecycleScope
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The restored text is already in place and the watcher comes only afterwards, so this
        // call is the only validation that restored text gets.
        if (binding?.inputEditText?.text.toString().isNotEmpty()) {
            accountVerificationCodeViewModel.validateVerificationCode(binding?.inputEditText?.text.toString())
        }
        binding?.inputEditText?.doAfterTextChanged { text ->
            accountVerificationCodeViewModel.validateVerificationCode(text.toString())
        }
    }

    override fun updateVerificationCodeState(verificationCode: String) {
        // Enables the button and, through the defaults, clears the title and its error state.
        updateState(enabled = true)
    }

    /**
     * The code travels to the password screen through the shared SignUpRequest bundle under
     * "verification_code". The navigate call passes no arguments.
     */
    override fun navigateToPassword(email: String, verificationCode: String) {
        // The email argument is not stored; only the code goes into the bundle.
        SignUpRequest.signUpRequest.putString("verification_code", verificationCode)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_sign_up_email_verification_dest_to_sign_up_password_dest)
    }

    /**
     * Only clickability changes here, so the enabled state set by updateState stays as it was
     * while the indicator shows.
     */
    override fun showLoading() {
        binding?.progressIndicator?.show()
        binding?.actionButton?.isClickable = false
    }

    override fun hideLoading() {
        binding?.progressIndicator?.hide()
        // Restores clicks but leaves isEnabled alone, so a button disabled by an error stays
        // disabled.
        binding?.actionButton?.isClickable = true
    }

    /**
     * Errors are routed by type: errors about the code go to titleText, and all others go to a
     * dialog.
     */
    override fun showError(throwable: Throwable) {
        when (throwable) {
            is VerificationException -> {
                when (throwable.code) {
                    // An empty code and an invalid code share one inline message.
                    VerificationError.VERIFICATION_CODE_EMPTY,
                    VerificationError.VERIFICATION_CODE_INVALID -> {
                        updateState(
                            errorMessage = getString(R.string.sign_up_email_verification_error_invalid_code),
                            isError = true,
                            enabled = false
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
            is LorvarixRemoteError -> {
                when (throwable.remoteCode) {
                    // Example: a remoteCode equal to VERIFICATION_CODE_NOT_FOUND.errorCode shows
                    // the string that getVerificationErrorStringRes maps it to inline, with the
                    // button disabled.
                    VerificationError.VERIFICATION_CODE_NOT_FOUND.errorCode,
                    VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.errorCode
                    -> {
                        updateState(
                            errorMessage = getString(getVerificationErrorStringRes(throwable.remoteCode)),
                            isError = true,
                            enabled = false
                        )
                    }
                    else -> {
                        // Other remote codes go through the same mapping but are shown in a
                        // dialog, and the button state is not touched.
                        activity?.let { activity ->
                            MaterialAlertDialogBuilder(activity)
                                .setMessage(getVerificationErrorStringRes(throwable.remoteCode))
                                .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                }
            }
            else -> activity?.let { activity ->
                MaterialAlertDialogBuilder(activity)
                    .setMessage(getErrorMessage(throwable))
                    .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * The send action only validates, and verifying is left to the button. True is returned for
     * every action, so the editor treats each one as handled.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                textView?.let { view ->
                    accountVerificationCodeViewModel.validateVerificationCode(view.text.toString())
                }
            }
        }
        return true
    }

    /**
     * isError sets the activated state of titleText, and only the error paths pass true; both the
     * defaults together mean an empty title without error and a disabled button.
     */
    private fun updateState(
        errorMessage: String = "",
        isError: Boolean = false,
        enabled: Boolean = false
    ) {
        binding?.titleText?.text = errorMessage
        binding?.titleText?.isActivated = isError
        binding?.actionButton?.isEnabled = enabled
    }

    override fun onResume() {
        // Tracks the screen on every resume, before the super call.
        screenTracker.track(this)
        super.onResume()
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view be collected, while the fragment itself
        // may remain.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate, so the use case stops calling back into this
        // fragment.
        accountVerificationCodeViewModel.detachView()
        super.onDestroy()
    }

    companion object {
        /** The request code of the sign-in flow this step belongs to. */
        const val REQUEST_CODE = com.lorvarix.ui.signin.SignInActivity.REQUEST_CODE
    }
}
