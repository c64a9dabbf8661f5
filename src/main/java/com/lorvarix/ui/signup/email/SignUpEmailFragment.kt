/*
 * Runs the e-mail step of sign-up: the user types an address, the fragment keeps it in lower case,
 * and a SignUpEmailPresenter validates it and reports back through the SignUpEmailView callbacks.
 * start and stop show or hide progress around presenter work, and showError turns validation, HTTP
 * and remote failures into either an inline message or an alert dialog. The send and next buttons
 * are wired in onViewCreated as throttled click flows collected in the view's lifecycleScope. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe read and does nothing outside that window.
 */
package com.lorvarix.ui.signup.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.MenuHost
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError

import component.MainNavigator
import app.databinding.DialogFormBinding
import app.bribetix.DialogClickListener
import errors.AccountErrorMessages
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpEmailRoute
import app.signup.SignUpRequest
import app.signup.SignUpStage
import app.signup.SignUpStep
import app.signup.email.NavigateToVerificationCoroutine
import app.signup.email.SendVerificationCodeCoroutine as SendVerificationCoroutine
import app.signup.email.SignUpEmailFragmentAction
import app.signup.email.SignUpEmailPresenter
import app.signup.email.SignUpEmailView
import app.inapp.view.ScreenTracker
import app.binding3.ViewUtils
import app.push.Preconditions
import app.signup2.VerificationError
import app.signup2.VerificationException
import app.signup2.SignUpValidationError as VerificationReason
import account.settings.FieldTextWatcher

import java.util.Locale

import kotlin.jvm.internal.b0_2

import retrofit2.HttpException

class SignUpEmailFragment : Fragment(), SignUpEmailView, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Its track call is made in onResume, before super.onResume.
     */
    private val resumeObserver = ScreenTracker(SignUpEmailRoute.INSTANCE)
    val tracker = SignUpStep(7)
    /**
     * Resolved lazily in onCreate; a null value leaves the presenter unassigned there.
     */
    private val navigator: Lazy<MainNavigator?> = lazy(SignUpEmailFragmentAction(this, 0))
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: DialogFormBinding? = null

    lateinit var viewModel: SignUpEmailPresenter

    fun getPresenter(): SignUpEmailPresenter = viewModel

    // Keeps the entered e-mail address in lower case.
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val lowerCase = text.lowercase(Locale.ROOT)
        if (text != lowerCase) {
            binding?.inputField?.let { inputField ->
                inputField.setText(text.lowercase(Locale.ROOT))
                inputField.setSelection(lowerCase.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun start() {
        // Disabling clicks on the send button while work runs blocks a second send until stop
        // restores it.
        binding?.progressIndicator?.show()
        binding?.cancelButton?.isClickable = false
    }

    override fun stop() {
        binding?.progressIndicator?.hide()
        binding?.cancelButton?.isClickable = true
    }

    override fun showError(throwable: Throwable) {
        // Validation failures show their message inline. Through the defaults, setErrorState(msg,
        // true) hides the send button and disables the next button. Reasons other than empty or
        // invalid show nothing.
        if (throwable is VerificationException) {
            when (throwable.reason) {
                VerificationReason.EMAIL_EMPTY -> {
                    val string = getString(R.string.sign_up_email_error_empty)
                    setErrorState(string, true)
                }
                VerificationReason.EMAIL_INVALID -> {
                    val string = getString(R.string.sign_up_email_error_invalid)
                    setErrorState(string, true)
                }
                else -> {
                }
            }
        } else if (throwable is HttpException) {
            val gson = Gson()
            // A missing body, or JSON that cannot be parsed, gives an empty code. An empty code,
            // like any code not listed here, goes to AccountErrorMessages.fromErrorCode.
            val body = throwable.response()?.errorBody()?.string() ?: ""
            val error = try {
                gson.fromJson(body, ErrorResponse::class.java)?.error ?: ""
            } catch (e: JsonParseException) {
                ""
            }
            // The listed codes each map to their own already-registered message.
            val messageResId = when (error) {
                "1002" -> R.string.sign_up_email_error_already_registered
                "1402" -> R.string.user_email_already_registered_by_facebook
                "1412" -> R.string.user_email_already_registered_by_naver
                "1418" -> R.string.user_email_already_registered_by_twitter
                "1423" -> R.string.user_email_already_registered_by_yahoo
                "1432" -> R.string.user_email_already_registered_by_google
                "1440" -> R.string.user_email_already_registered_by_line
                "1445" -> R.string.user_email_already_registered_by_kakao
                else -> AccountErrorMessages.fromErrorCode(error)
            }
            val string = getString(messageResId)
            setErrorState(string, true)
        } else if (throwable is LorvarixRemoteError) {
            val remoteCode = throwable.remoteCode
            // Parameter and already-registered codes show inline with the send button kept visible
            // but the next button disabled.
            if (remoteCode == VerificationError.VERIFICATION_INVALID_PARAMETERS.code ||
                remoteCode == VerificationError.VERIFICATION_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_FACEBOOK_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_TWITTER_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_NAVER_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_YAHOO_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_KAKAO_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_LINE_ALREADY_REGISTERED.code ||
                remoteCode == VerificationError.VERIFICATION_GOOGLE_ALREADY_REGISTERED.code
            ) {
                val string = getString(AccountErrorMessages.fromRemoteCode(throwable.remoteCode))
                setErrorState(string, true, true)
            } else if (remoteCode == VerificationError.VERIFICATION_NOT_ACCEPTABLE.code) {
                val string = getString(AccountErrorMessages.fromRemoteCode(throwable.remoteCode))
                // Only this code also enables the next button, because the fourth argument drives
                // confirmButton.isEnabled.
                setErrorState(string, true, true, true)
            } else {
                // Any other remote code goes to a dialog, which is skipped when the fragment is
                // not attached to an activity.
                val activity = activity
                if (activity != null) {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(AccountErrorMessages.fromRemoteCode(throwable.remoteCode))
                        .setPositiveButton(R.string.action_ok, DialogClickListener(2))
                        .show()
                }
            }
        } else {
            // Throwables of any other type get a generic dialog message from
            // AccountErrorMessages.fromThrowable.
            val activity = activity
            if (activity != null) {
                MaterialAlertDialogBuilder(activity)
                    .setMessage(AccountErrorMessages.fromThrowable(throwable))
                    .setPositiveButton(R.string.action_ok, DialogClickListener(3))
                    .show()
            }
        }
    }

    fun getEmail(): String {
        return binding?.inputField?.text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val value = navigator.value
        if (value != null) {
            // viewModel is assigned only when the navigator is available. The attach call below
            // reads it, so it must be set before super.onCreate returns.
            Preconditions.checkNotNull(value.appComponent.provideDependency())
            viewModel = value.presenter.get()
        }
        super.onCreate(savedInstanceState)
        // The presenter is paired with detach in onDestroy, so it stays attached across view
        // recreation while the binding does not.
        viewModel.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater2 = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogFormBinding>(layoutInflater2, R.layout.sign_up_email_fragment, container, false)
        this.binding = binding
        // Ties data-binding observation to the view lifecycle rather than the fragment, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        // Detaching here, and not in onDestroyView, matches attach in onCreate.
        viewModel.detach()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected. Later null-safe calls
        // then become no-ops.
        this.binding = null
        super.onDestroyView()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only action id 4 triggers validation, but every editor action is reported as consumed by
        // returning true.
        if (v != null && 4 == actionId) {
            viewModel.validateEmail(v.text.toString())
        }
        return true
    }

    override fun onResume() {
        resumeObserver.track(this)
        super.onResume()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the hosting context is not a MenuHost. The provider is removed
        // automatically with the view lifecycle and is active only while RESUMED.
        val host = context as MenuHost
        host.addMenuProvider(
            ToolbarMenuProvider(null, SignUpEmailFragmentAction(this, 1), null),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        val binding = this.binding
        if (binding != null) {
            val inputField = binding.inputField
            inputField.requestFocus()
            val activity = activity
            if (activity != null) {
                ViewUtils.showKeyboard(activity, inputField)
            }
            // Registering this fragment as watcher enables the lower-casing in afterTextChanged.
            // Registering it as editor listener sends keyboard actions to onEditorAction.
            inputField.addTextChangedListener(this)
            inputField.setOnEditorActionListener(this)
            // A stored e-mail means a code was already sent, so offer to resend it.
            val sendTextResId = when (SignUpRequest.getEmail().isNotEmpty()) {
                true -> R.string.sign_up_email_verification_code_resend
                false -> R.string.sign_up_email_verification_code_send
            }
            // cancelButton acts as the send-code button in this layout. start, stop and
            // setErrorState all address it under that name.
            val sendButton = binding.cancelButton
            sendButton.setText(sendTextResId)
            // Throttling the clicks limits repeated taps to one send per throttle window.
            // Launching in the view's lifecycleScope ends collection when the view is destroyed.
            val sendClicks = b0_2.onEach(SendVerificationCoroutine(this, null), Preconditions.throttleClicks(b0_2.clicks(sendButton)))
            b0_2.launchIn(sendClicks, viewLifecycleOwner.lifecycleScope)
            // The next label is formatted with this step's stage value.
            val nextLabel = getString(R.string.sign_up_next, SignUpStage.EMAIL.value)
            val nextButton = binding.confirmButton
            nextButton.text = nextLabel
            val nextClicks = b0_2.onEach(NavigateToVerificationCoroutine(this, null), Preconditions.throttleClicks(b0_2.clicks(nextButton)))
            b0_2.launchIn(nextClicks, viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restored non-empty address is re-validated, so the inline error and button state match
        // it after recreation.
        if (getEmail().isNotEmpty()) {
            viewModel.validateEmail(getEmail())
        }
        val binding = this.binding
        if (binding != null) {
            // Added after the restored text is in place, so this watcher reacts only to later
            // edits.
            binding.inputField.addTextChangedListener(FieldTextWatcher(this, 3))
        }
    }

    /**
     * Drives the whole inline state. Example with defaults: setErrorState() clears the message and
     * deactivates the title. isEnabled becomes true, so the send button is shown, and the next
     * button is disabled.
     */
    fun setErrorState(
        message: String = "",
        isActivated: Boolean = false,
        isEnabled: Boolean = !isActivated,
        isIsError: Boolean = false
    ) {
        binding?.titleText?.let { titleText ->
            titleText.text = message
            titleText.isActivated = isActivated
        }
        binding?.cancelButton?.let { cancelButton ->
            b0_2.setVisible(cancelButton, isEnabled)
        }
        binding?.confirmButton?.isEnabled = isIsError
    }

    companion object {
        /** The request code of the sign-in flow this step belongs to. */
        const val REQUEST_CODE = com.lorvarix.ui.signin.SignInActivity.REQUEST_CODE
    }
}
