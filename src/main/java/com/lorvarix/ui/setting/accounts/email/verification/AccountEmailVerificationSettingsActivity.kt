/*
 * Drives a settings screen where the user types an email verification code and sends it to the
 * verification use case, either from the confirm button or from the keyboard's send action. Three
 * view models are attached to the activity as their view in onCreate and detached in onDestroy, so
 * their callbacks reach it only between those two calls. Results come back through the view
 * callbacks: start and stop toggle the progress state, onVerificationCodeSent enables the confirm
 * button, and onError either writes an inline message under the field or shows a dialog. Within
 * this activity, the message text, its error state and the button's enabled flag are set only by
 * the companion's updateStatus.
 */
package com.lorvarix.ui.setting.accounts.email.verification

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import auth.AccountDeletionException
import app.error.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.common.CommonUtils
import app.databinding.CouponDialogBinding2 as ComicViewerSettingsBinding
import app.notifications.ClickListener
import app.component.AppComponent
import account.settings.AccountEmailOption
import account.settings.AccountEmailSettingsView
import account.settings.AccountEmailSettingsViewModel
import account.settings.AccountPasswordSettingsView
import account.settings.EmailVerificationLinkSpan
import account.settings.FieldTextWatcher
import account.settings.PasswordRegistrationViewModel
import app.binding3.ViewUtils
import app.navigation.AccountEmailVerificationSettingsRoute
import app.signup2.VerificationError
import app.signup2.VerificationException
import app.inapp.view.ScreenTracker
import util.showKeyboard
import verificationcode.EmailVerificationView
import verificationcode.VerificationUseCase

class AccountEmailVerificationSettingsActivity : BaseActivity(), AccountEmailSettingsView, AccountPasswordSettingsView, EmailVerificationView,
    TextView.OnEditorActionListener {

    /**
     * Records this screen's route on every onResume.
     */
    private val screenTracker = ScreenTracker(AccountEmailVerificationSettingsRoute.INSTANCE)

    /**
     * Assigned in onCreate only when the component resolves; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountEmailSettingsViewModel

    lateinit var emailVerificationViewModel: PasswordRegistrationViewModel

    lateinit var accountVerificationCodeViewModel: VerificationUseCase

    /**
     * Resolved once, on first access in onCreate, and then cached for the activity's lifetime.
     */
    private val component: AppComponent? by lazy { composeFromComponent() }

    /**
     * Stays null until onCreate inflates the layout; the progress and status helpers use safe
     * calls, so they do nothing while it is null.
     */
    @JvmField
    var binding: ComicViewerSettingsBinding? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)

        // Fills the three lateinit view models from the component; this has to happen before the
        // attachView calls below.
        component?.let {
            viewModel = it.emailSettingsRepository.get()
            emailVerificationViewModel = it.verificationViewModel.get()
            accountVerificationCodeViewModel = it.accountVerificationCodeRepository.get()
        }

        super.onCreate(savedInstanceState)

        val binding = ComicViewerSettingsBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // ViewModel
        viewModel.attachView(this)
        // All three view models take this activity as their view; each matches one of the view
        // interfaces the class implements.
        emailVerificationViewModel.attachView(this)
        accountVerificationCodeViewModel.attachView(this)

        // Set support action bar
        val toolbar: Toolbar? = findViewById(R.id.default_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(R.string.settings_account_email_information_verification_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // Listens to every global layout pass of the root content view.
        val contentView = findViewById<View>(android.R.id.content)!!
        contentView.viewTreeObserver.addOnGlobalLayoutListener(CodeFieldLayoutListener(contentView, this))

        val descRetryText = getString(R.string.settings_account_email_information_verification_error_retry)
        val descChangeEmailText = getString(R.string.settings_account_email_information_verification_error_change_email)
        val descriptionFormat = getString(R.string.email_verification_description_format)
        // The retry and change-email phrases are inserted into the format so that indexOf can find
        // their positions for the spans below.
        val descriptionString = String.format(descriptionFormat, descRetryText, descChangeEmailText)
        val description = SpannableStringBuilder(descriptionString)

        binding.apply {
            // Marks the first occurrence of the retry phrase with a link span that carries 1; for
            // a phrase starting at index 12 with length 6, the span covers 12 up to 18, exclusive
            // at both ends.
            description.setSpan(EmailVerificationLinkSpan(this@AccountEmailVerificationSettingsActivity,
                1), descriptionString.indexOf(descRetryText), descriptionString.indexOf(
                descRetryText) + descRetryText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Marks the first occurrence of the change-email phrase the same way, with a link span
            // that carries 0.
            description.setSpan(EmailVerificationLinkSpan(this@AccountEmailVerificationSettingsActivity,
                0), descriptionString.indexOf(
                descChangeEmailText), descriptionString.indexOf(descChangeEmailText)
                    + descChangeEmailText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // A TextView only passes taps to clickable spans when a link movement method is set on
            // it.
            val movement = LinkMovementMethod.getInstance()
            descriptionText.movementMethod = movement
            // The SPANNABLE buffer type keeps the spans attached to the text.
            descriptionText.setText(description, TextView.BufferType.SPANNABLE)

            // Email verification input
            field.requestFocus()
            // The field already has focus, so the keyboard opens on it right away.
            showKeyboard(this@AccountEmailVerificationSettingsActivity, field)

            // Keyboard actions from the field go to onEditorAction below.
            field.setOnEditorActionListener(this@AccountEmailVerificationSettingsActivity)

            field.addTextChangedListener(FieldTextWatcher(this@AccountEmailVerificationSettingsActivity, 0))

            // Sends the raw field text; empty text is not filtered here.
            buttonConfirm.setOnClickListener { accountVerificationCodeViewModel.verify(field.text.toString()) }
        }

        // Get data from intent
        val email = CommonUtils.getValue(intent, AccountEmailOption.Email)

        // A missing email becomes an empty string, so the formatted description is still built.
        val verificationMessage = getString(
            R.string.settings_account_email_information_verification_description,
            email ?: ""
        )
        binding.verificationDescriptionText.text = verificationMessage
    }

    override fun onDestroy() {
        // Detaches the view models in the same order they were attached, before super.onDestroy
        // runs.
        viewModel.detachView()
        emailVerificationViewModel.detachView()
        accountVerificationCodeViewModel.detachView()
        super.onDestroy()
    }

    /**
     * While a request runs, the confirm button is made unclickable, so further taps do not start
     * another verify.
     */
    override fun showProgress() {
        binding?.toolbarLayout?.setShowTitle(true)

        binding?.buttonConfirm?.isClickable = false
    }

    /**
     * Reverses showProgress: the button takes taps again.
     */
    override fun hideProgress() {
        binding?.toolbarLayout?.setShowTitle(false)

        binding?.buttonConfirm?.isClickable = true
    }

    /**
     * Only IME_ACTION_SEND starts a verify, but true is returned for every action, so the default
     * handling of other actions never runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(actionId) {
            EditorInfo.IME_ACTION_SEND -> v?.let { field ->
                with(accountVerificationCodeViewModel) { verify(field.text.toString()) }
            }
        }
        return true
    }

    override fun onEmailVerified(email: String, verificationCode: String) {
        // The confirm request reads the code from the field and the address from the intent.
        ClickListener(this, 26).onClick(binding?.confirmButton)
    }

    /** A request of the view models has started. */
    override fun start() = showProgress()

    /** A request of the view models has ended. */
    override fun stop() = hideProgress()

    /**
     * The code argument is not used; the default arguments of updateStatus also clear the message
     * and its error state while enabling the button.
     */
    override fun onVerificationCodeSent(verificationCode: String) {
        updateStatus(
            this@AccountEmailVerificationSettingsActivity, confirmButtonEnabled = true)
    }

    /**
     * Dispatches on the error type: verification codes, account deletion, remote errors, and then
     * anything else.
     */
    override fun onError(error: Throwable) {
        if (error is VerificationException) {
            when(error.code) {
                // Invalid and empty codes share one inline message; the button is left disabled
                // because confirmButtonEnabled defaults to false. Other VerificationException
                // codes change nothing.
                VerificationError.VERIFICATION_CODE_INVALID, VerificationError.VERIFICATION_CODE_EMPTY -> {
                    val invalidVerificationCode = getString(
                        R.string.sign_up_email_verification_error_invalid_code)
                    updateStatus(
                        this@AccountEmailVerificationSettingsActivity, message = invalidVerificationCode, isError = true)
                }
                else -> Unit
            }
        } else if (error is AccountDeletionException) {
            // A detail of 1 shows the exception's own message, or a fixed English fallback when it
            // has none.
            if (error.detail == 1) {
                val dialog = MaterialAlertDialogBuilder(this)
                val errorMsg = error.message ?: "No account exists."

                with(dialog) {
                    setMessage(errorMsg)
                    setPositiveButton(R.string.action_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    show()
                }
            } else {
                // Any other detail is shown through a string resource that ViewUtils picks for the
                // error.
                val dialog = MaterialAlertDialogBuilder(this)
                with(dialog) {
                    setMessage(ViewUtils.getErrorStringRes(error))
                    setPositiveButton(R.string.action_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    show()
                }
            }
        } else if (error is LorvarixRemoteError) {
            val errorCode = error.remoteCode
            // Only these two remote codes are shown inline under the field; any other remote code
            // opens a dialog with the matching verification string.
            if (errorCode == VerificationError.VERIFICATION_CODE_NOT_FOUND.errorCode ||
                errorCode == VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.errorCode) {
                val message = getString(ViewUtils.getVerificationErrorStringRes(error.remoteCode))
                updateStatus(this@AccountEmailVerificationSettingsActivity,
                    message = message, isError = true)
            } else {
                val dialog = MaterialAlertDialogBuilder(this)
                with(dialog) {
                    setMessage(ViewUtils.getVerificationErrorStringRes(error.remoteCode))
                    setPositiveButton(R.string.action_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    show()
                }
            }
        } else {
            // Every other throwable falls back to a dialog with a string resource chosen for the
            // error.
            val dialog = MaterialAlertDialogBuilder(this)
            with(dialog) {
                setMessage(ViewUtils.getErrorStringRes(error))
                setPositiveButton(R.string.action_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Each call writes all three values, so any argument left out is reset. For example,
         * updateStatus(activity, message = m, isError = true) shows m in its error state and
         * disables the button. Nothing happens when the binding is null.
         */
        internal fun updateStatus(
            emailVerificationSettingsActivity: AccountEmailVerificationSettingsActivity,
            message: String="", isError: Boolean=false, confirmButtonEnabled: Boolean=false) {
            emailVerificationSettingsActivity.binding?.apply {
                messageText.text = message
                // The activated state lets the view's state-dependent styling mark the message as
                // an error.
                messageText.isActivated = isError
                buttonConfirm.isEnabled = confirmButtonEnabled
            }
        }
    }
}
