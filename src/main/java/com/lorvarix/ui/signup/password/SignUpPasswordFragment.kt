/*
 * Collects the sign-up password and moves the flow on to the birthday step. The validator attached
 * in onCreate reports back through onPasswordValidated or onError, and both go through updateState
 * to enable Next or show a message in errorText. Edits, restored text and the IME send action all
 * call validatePassword. A click on Next stores the field's current text in the shared
 * SignUpRequest bundle and navigates. A switch flips the field between hidden and visible password
 * input, and the binding exists only between onCreateView and onDestroyView.
 */
package com.lorvarix.ui.signup.password

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.TextView
import androidx.core.view.MenuHost
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.signup.SignUpRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import databinding.SignUpPasswordBinding
import errors.getErrorMessage
import extensions.showKeyboard
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpPasswordRoute
import app.signup.SignUpStep
import app.signup.SignUpStage
import app.signup2.VerificationError
import app.signup2.VerificationException
import signuppassword.SignUpPasswordCallbacks
import signuppassword.SignUpPasswordValidator
import app.accountsettings.AccountSettingsHolder
import app.inapp.view.ScreenTracker

class SignUpPasswordFragment : Fragment(), SignUpPasswordCallbacks, TextView.OnEditorActionListener, OnCheckedChangeListener {

    /**
     * Created lazily on first read, which happens in onCreate; it is null when the fragment has no
     * context at that point.
     */
    internal val viewModelFactory: AccountSettingsHolder? by lazy {
        context?.let { AccountSettingsHolder.create(it) }
    }

    /**
     * Calls back into this fragment through SignUpPasswordCallbacks between attachView and
     * detachView.
     */
    lateinit var passwordViewModel: SignUpPasswordValidator

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that arrive outside that
     * window fall through the safe calls and do nothing.
     */
    private var binding: SignUpPasswordBinding? = null

    private val screenTracker = ScreenTracker(SignUpPasswordRoute.INSTANCE)

    val tracker = SignUpStep(13)

    override fun onCreate(savedInstanceState: Bundle?) {
        // passwordViewModel is lateinit, so it has to be assigned here before attachView reads it;
        // reading it unassigned throws UninitializedPropertyAccessException.
        viewModelFactory?.let {
            passwordViewModel = it.viewModelProvider.get() as SignUpPasswordValidator
        }
        super.onCreate(savedInstanceState)
        passwordViewModel.attachView(this@SignUpPasswordFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SignUpPasswordBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(ToolbarMenuProvider { activity?.onBackPressedDispatcher?.onBackPressed() }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Every setup step below needs the binding stored by onCreateView, so setup stops here
        // without it.
        val binding = this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // Focus and keyboard go to the field so typing can start at once; activity?.run skips the
        // keyboard while detached.
        binding.inputEditText.requestFocus()
        activity?.run {
            showKeyboard(binding.inputEditText)
        }

        binding.inputEditText.setOnEditorActionListener(this@SignUpPasswordFragment)

        binding.visibleSwitch.setOnCheckedChangeListener(this@SignUpPasswordFragment)

        val text = getString(R.string.sign_up_next, SignUpStage.PASSWORD.value)
        binding.nextButton.text = text
        // The lambda reads the field when it runs, so each click submits the current text rather
        // than the text present at setup.
        b0_2.launchIn(
            b0_2.onEach(
                { _, _ -> submitPassword(binding.inputEditText.text.toString()) },
                b0_2.clicks(binding.nextButton).throttleFirst()
            ),
            viewLifecycleOwner.lifecycleScope
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The EditText has already restored its text when this runs, and the watcher is added only
        // afterwards, so restored text is validated by this explicit call or not at all.
        if (binding?.inputEditText?.text.toString().isNotEmpty()) {
            passwordViewModel.validatePassword(binding?.inputEditText?.text.toString())
        }
        binding?.inputEditText?.doAfterTextChanged { text ->
            passwordViewModel.validatePassword(text.toString())
        }
    }

    /** A valid password enables Next. */
    override fun onPasswordValidated(password: String) {
        // Passing only enabled also clears errorText, because errorMessage defaults to an empty
        // string.
        updateState(enabled = true)
    }

    /** Next: the password goes into the shared sign-up request, then the birthday step opens. */
    private fun submitPassword(password: String) {
        // The navigate call carries no arguments, so the shared bundle is the only place this step
        // leaves the password.
        SignUpRequest.signUpRequest.putString("password", password)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_sign_up_password_dest_to_sign_up_birthday_dest)
    }

    /**
     * Verification failures show inline and disable Next; any other throwable opens a dialog with
     * the text from getErrorMessage, only while an activity is attached.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is VerificationException) {
            when (throwable.code) {
                // Example: an empty field gives PASSWORD_EMPTY, so updateState(message) shows the
                // text and, through its default, sets enabled to false.
                VerificationError.PASSWORD_EMPTY -> {
                    updateState(getString(R.string.sign_up_password_empty))
                }

                VerificationError.PASSWORD_INVALID -> {
                    updateState(getString(R.string.settings_account_password_invalid))
                }

                else -> {
                }
            }
        } else {
            activity?.let { activity ->
                MaterialAlertDialogBuilder(activity)
                    .setMessage(getErrorMessage(throwable))
                    .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * The send action only validates; submitting happens through Next. Returning true marks every
     * editor action as handled.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                textView?.let { passwordViewModel.validatePassword(it.text.toString()) }
            }
        }
        return true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            binding?.inputEditText?.let { editText ->
                val cursorPosition = editText.selectionStart
                editText.inputType = if (isChecked) {
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                } else {
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
                editText.invalidate()
                // Applied after the input type change, so the hidden and visible states both show
                // the bold style.
                editText.setTypeface(null, Typeface.BOLD)
                editText.setSelection(cursorPosition)
            }
        }
    }

    /**
     * Both defaults describe the cleared, disabled state, so each caller names only what differs
     * from it.
     */
    private fun updateState(
        errorMessage: String = "",
        enabled: Boolean = false
    ) {
        binding?.errorText?.text = errorMessage
        binding?.nextButton?.isEnabled = enabled
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view; dropping the reference lets the view be collected and
        // turns later binding? calls into no-ops.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate, so the validator stops calling into a fragment that
        // is being destroyed.
        passwordViewModel.detachView()
        super.onDestroy()
    }

    companion object {
        /** The request code of the sign-in flow this step belongs to. */
        const val REQUEST_CODE = com.lorvarix.ui.signin.SignInActivity.REQUEST_CODE
    }
}
