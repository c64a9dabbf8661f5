/*
 * Runs the screen where a user types an email verification code and can resend the email or leave
 * for account settings. onCreate injects three view models, attaches this activity to each as
 * their view, and sends every text change and keyboard send action in the code field to
 * accountVerificationCodeViewModel.verify. The view models report back through the view
 * interfaces: showProgress and hideProgress toggle the spinner and submit button, showError routes
 * failures to the inline status line or a dialog, and onVerificationCompleted returns RESULT_OK.
 * The email and password come from intent extras written by createIntent, and onDestroy detaches
 * all three view models.
 */
package com.lorvarix.ui.setting.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.facebook.FacebookException
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError

import com.app.analytics.screen.AnalyticsDefaults
import com.app.analytics.screen.LifecycleTracker
import com.app.auth.common.AuthAccountException
import com.app.auth.common.NaverLoginException
import auth.GoogleLoginException
import auth.YahooLoginException
import com.app.common.core.intent.key.IntentKey
import com.app.common.databinding.EmailVerificationActivityBinding
import com.app.ui.account.email.AccountEmailView
import com.app.ui.account.email.AccountEmailViewModel
import com.app.ui.account.error.AccountErrorCode
import com.app.ui.account.error.AccountVerificationException
import com.app.ui.account.verification.AccountVerificationCodeView
import com.app.ui.account.verification.AccountVerificationCodeViewModel
import com.app.ui.base.AccountErrorMsgManager
import com.app.ui.base.BaseActivity
import com.app.ui.setting.verification.CountdownObserver
import com.app.ui.setting.verification.EmailSentDialogListener
import com.app.ui.setting.verification.EmailVerificationView
import com.app.ui.setting.verification.EmailVerificationViewModel
import com.app.ui.setting.verification.GenericErrorDialogListener
import com.app.ui.setting.verification.GlobalLayoutListener
import com.app.ui.setting.verification.NoAccountDialogListener
import com.app.ui.setting.verification.ProcessErrorDialogListener
import com.app.ui.setting.verification.RemoteErrorDialogListener
import com.app.ui.setting.verification.SubmitClickListener
import com.app.ui.setting.verification.di.DaggerEmailVerificationComponent
import com.app.ui.setting.verification.di.EmailVerificationComponent
import com.twitter.sdk.android.core.TwitterException

import d.i.b.f.b.b

import io.reactivex.Completable

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

class EmailVerificationActivity
        : BaseActivity(), EmailVerificationView, AccountEmailView, AccountVerificationCodeView, TextView.OnEditorActionListener {

    @Inject
    lateinit var emailVerificationViewModel: EmailVerificationViewModel
    @Inject
    lateinit var accountEmailViewModel: AccountEmailViewModel
    @Inject
    lateinit var accountVerificationCodeViewModel: AccountVerificationCodeViewModel

    // Stays null until onCreate inflates the layout, so every UI update below goes through safe
    // calls and does nothing before then.
    private var binding: EmailVerificationActivityBinding? = null
    private val resumeTracker = LifecycleTracker(AnalyticsDefaults.emailVerificationScreen)

    // Built on first access from the result of b.e(this); when that result is null the component
    // is null and onCreate skips injection.
    private val component: EmailVerificationComponent? by lazy {
        b.e(this)?.let { appComponent ->
            DaggerEmailVerificationComponent.factory().create(appComponent, this)
        }
    }

    // The first matching type check wins, and each branch either writes to the inline status line
    // or opens a dialog with its own dismiss listener.
    override fun showError(throwable: Throwable) {
        if (throwable is AccountVerificationException) {
            // Only these two codes are reported inline below the input
            when (throwable.code.ordinal) {
                // Only codes with ordinal 5 or 6 show alert_04 in the status line, with the alarm
                // state on and submit disabled; any other code is silently ignored.
                5, 6 -> {
                    setStatusMessage(this, getString(R.string.email_verification_alert_04), true, false)
                }
                else -> {
                    // do nothing
                }
            }
        } else if (throwable is AuthAccountException) {
            // A detail of 1 shows the exception's own message, or the fallback text when that
            // message is null; any other detail is mapped through getErrorResourceId.
            if (throwable.detail == 1) {
                AlertDialog.Builder(this)
                        .setMessage(throwable.message ?: "No account exists.")
                        .setPositiveButton(R.string.action_ok, NoAccountDialogListener)
                        .show()
            } else {
                AlertDialog.Builder(this)
                        .setMessage(getErrorResourceId(throwable))
                        .setPositiveButton(R.string.action_ok, ProcessErrorDialogListener)
                        .show()
            }

        } else if (throwable is LorvarixRemoteError) {
            // The two verification-code failures stay inline so the user can retype. Every other
            // remote code opens a dialog, with its message taken from the same sign-up error
            // mapping.
            if (throwable.remoteCode == AccountErrorCode.VERIFICATION_CODE_NOT_FOUND.code() || throwable.remoteCode == AccountErrorCode.VERIFICATION_CODE_FAILURE_VERIFY.code()) {
                setStatusMessage(this, getString(AccountErrorMsgManager.getSignUpErrorResourceId(throwable.remoteCode)), true, false)
            } else {
                AlertDialog.Builder(this)
                        .setMessage(AccountErrorMsgManager.getSignUpErrorResourceId(throwable.remoteCode))
                        .setPositiveButton(R.string.action_ok, RemoteErrorDialogListener)
                        .show()
            }
        } else {
            // Any other failure, such as an IOException, shows its message from getErrorResourceId
            // in a dialog.
            AlertDialog.Builder(this)
                    .setMessage(getErrorResourceId(throwable))
                    .setPositiveButton(R.string.action_ok, GenericErrorDialogListener)
                    .show()
        }
    }

    // Maps a failure to the message shown in the error dialog
    private fun getErrorResourceId(throwable: Throwable): Int = when (throwable) {
        is IOException -> R.string.network_error
        is HttpException -> R.string.process_error
        is FacebookException -> R.string.lza_msg_facebook_login_failed
        is NaverLoginException -> R.string.lza_msg_naver_login_failed
        is TwitterException -> R.string.lza_msg_twitter_login_failed
        is YahooLoginException -> R.string.lza_msg_yahoo_login_failed
        is GoogleLoginException -> R.string.lza_msg_google_login_failed
        else -> R.string.process_error
    }

    // Clearing canResend blocks the retry link, and the 10-second timer hands off to
    // CountdownObserver. The timer is added to the view model's disposables. When canResend is
    // already false no second timer starts, so repeated sends never stack cooldowns. The
    // confirmation dialog appears in both cases.
    override fun onVerificationEmailSent(email: String) {
        this.emailVerificationViewModel.let {
            if (it.canResend) {
                it.canResend = false
                it.addDisposable(
                        Completable.timer(10L, TimeUnit.SECONDS)
                                .subscribe(CountdownObserver(it))
                )
            }
        }

        AlertDialog.Builder(this)
                .setMessage(R.string.email_verification_popup_01)
                .setPositiveButton(R.string.action_ok, EmailSentDialogListener)
                .show()
    }

    // Clears the status text and alarm and enables submit. For example, after an ordinal-5 error
    // left submit disabled, typing a valid code enables it again.
    override fun onVerificationCodeValid(verificationCode: String) {
        setStatusMessage(this, "", false, true)
    }

    // The code field is passed to b.u0 before the caller gets RESULT_OK and the screen closes.
    override fun onVerificationCompleted() {
        binding?.etEmailVerification?.let {
            b.u0(it)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    // The retry link logs in when a password was supplied; a successful login is then treated like
    // a resend, starting the cooldown and showing the sent dialog.
    override fun onLoginCompleted(email: String, password: String) {
        onVerificationEmailSent(email)
    }

    // Required by the view interfaces; this screen takes no action on these callbacks.
    override fun onVerificationCodeConfirmed(email: String, verificationCode: String) {
        // nop
    }

    override fun onEmailConfirmed(email: String) {
        // nop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit view models are set before the attach calls below use them.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        val layoutInflater = layoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.email_verification_activity, null, false)
        setContentView(binding!!.root)

        // Attaching before any listener is wired means view model callbacks can reach this
        // activity by the time the user interacts; onDestroy detaches the same three.
        emailVerificationViewModel.attach(this)
        accountEmailViewModel.attach(this)
        accountVerificationCodeViewModel.attach(this)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))

        supportActionBar?.let {
            it.setTitle(R.string.email_verification_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        with(findViewById<View>(android.R.id.content)) {
            viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, this@EmailVerificationActivity))
        }

        binding?.also { it ->
            it.tvEmailVerificationMessage.text = getString(R.string.email_verification_message_06, b.l0(intent, IntentExtra.Email) ?: "")

            val retry = getString(R.string.email_verification_message_07_retry)
            // The retry link does nothing while the spinner is visible or during the cooldown
            // started in onVerificationEmailSent. With a non-empty stored password it logs in
            // again; otherwise it asks for the email to be resent.
            val retryClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val progress = this@EmailVerificationActivity.binding?.pbEmailVerification
                    val loading = binding != null && progress != null && progress.isShown
                    if (!loading && this@EmailVerificationActivity.emailVerificationViewModel.canResend) {
                        val email = b.l0(this@EmailVerificationActivity.intent, IntentExtra.Email) ?: ""
                        val password = b.l0(this@EmailVerificationActivity.intent, IntentExtra.Password) ?: ""

                        if (password.isNotEmpty()) {
                            this@EmailVerificationActivity.accountEmailViewModel.login(email, password)
                        } else {
                            this@EmailVerificationActivity.accountEmailViewModel.resend(email)
                        }
                    }
                }
            }
            val account = getString(R.string.email_verification_message_07_account)
            // The deep link is limited to this app's package, and the flags clear the current task
            // so the settings screen starts a fresh one; this screen then finishes without setting
            // a result.
            val accountClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val progress = this@EmailVerificationActivity.binding?.pbEmailVerification
                    val loading = binding != null && progress != null && progress.isShown
                    if (!loading) {
                        val uri = Uri.parse("lorvarix://accountsetting")
                        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(this@EmailVerificationActivity.packageName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        this@EmailVerificationActivity.finish()
                    }
                }
            }
            // Both link words are substituted into the template, and each span covers the first
            // case-sensitive match. For example, if retry is at index 12 with length 6, its span
            // covers 12 to 18.
            val message = String.format(getString(R.string.email_verification_message_07), retry, account)
            val spannableString = SpannableStringBuilder(message)
            spannableString.setSpan(retryClickableSpan, message.indexOf(retry, 0, false), message.indexOf(retry, 0, false) + retry.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(accountClickableSpan, message.indexOf(account, 0, false), message.indexOf(account, 0, false) + account.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, taps on the spans would not reach their onClick
            // handlers.
            it.tvEmailVerificationHelp.movementMethod = LinkMovementMethod.getInstance()
            it.tvEmailVerificationHelp.setText(spannableString, TextView.BufferType.SPANNABLE)

            it.etEmailVerification.requestFocus()
            b.C2(this, it.etEmailVerification)
            it.etEmailVerification.setOnEditorActionListener(this)
            with(it.etEmailVerification) {
                // Verifying after every edit keeps the status line and submit state in step with
                // the current text, keystroke by keystroke.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        accountVerificationCodeViewModel.verify(s.toString())
                    }
                })
            }

            // The submit listener receives this activity; its handling lives in
            // SubmitClickListener.
            it.btnEmailVerification.setOnClickListener(SubmitClickListener(this))
        }
    }

    // View models are detached before super.onDestroy so they stop calling back into a destroyed
    // activity.
    override fun onDestroy() {
        emailVerificationViewModel.detach()
        accountEmailViewModel.detach()
        accountVerificationCodeViewModel.detach()
        super.onDestroy()
    }

    override fun showProgress() {
        // Clickability is toggled here, separately from the isEnabled flag set by
        // setStatusMessage, so a tap on submit needs both to allow it.
        binding?.pbEmailVerification?.show()
        binding?.btnEmailVerification?.isClickable = false
    }

    override fun hideProgress() {
        binding?.pbEmailVerification?.hide()
        binding?.btnEmailVerification?.isClickable = true
    }

    // Returns true for every action, consuming the keyboard event even when it is not send; only
    // IME_ACTION_SEND triggers verification, using the field's current text.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> v?.let {
                accountVerificationCodeViewModel.verify(v.text.toString())
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button, shown as a clear icon, closes the screen without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Records the screen on every resume, including returns from dialogs or other screens.
        resumeTracker.track(this, resumeTracker.screenTag)
        super.onResume()
    }

    // Keys used by createIntent to write the extras and by onCreate and the link handlers to read
    // them back.
    enum class IntentExtra(override val value: String) : IntentKey {
        Email("email"),
        Password("password")
    }

    companion object {

        /**
         * The password may be empty; in that case the retry link resends the email instead of
         * logging in.
         */
        fun createIntent(context: Context, email: String, password: String): Intent {
            return Intent(context, EmailVerificationActivity::class.java).also {
                b.Y1(it, IntentExtra.Email, email)
                b.Y1(it, IntentExtra.Password, password)
            }
        }

        /**
         * Defaults clear the text, turn off the alarm state and disable submit. Nothing happens
         * while binding is null. The alarm flag sets the status view's activated state.
         */
        fun setStatusMessage(activity: EmailVerificationActivity, message: String = "", alarm: Boolean = false, enable: Boolean = false) {
            with(activity) {
                binding?.also {
                    it.tvEmailVerificationStatus.text = message
                    it.tvEmailVerificationStatus.isActivated = alarm
                    it.btnEmailVerification.isEnabled = enable
                }
            }
        }

    }

}
