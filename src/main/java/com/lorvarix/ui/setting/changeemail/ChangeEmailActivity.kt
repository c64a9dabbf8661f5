/*
 * Lets the user change the account email by entering a new address and the current password. Text
 * watchers on both fields receive this activity, and the ChangeEmailView callbacks here set or
 * clear the field errors. updateSubmitState then enables the Next menu item only when both fields
 * are filled and free of errors. Tapping Next asks the presenter's model to check the email, and
 * the rest of the flow arrives through submitEmail, the progress callbacks, showError and
 * goToEmailVerification. When verification returns RESULT_OK, this activity returns RESULT_OK to
 * its caller and finishes.
 */
package com.lorvarix.ui.setting.changeemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.common.analytics.screen.AnalyticsDefaults
import app.common.analytics.screen.LifecycleTracker
import app.common.presentation.user.UserViewModel
import app.databinding.TextFieldsBinding as ChangeEmailActivityBinding
import app.common.shared.widget.dialog.LoadingDialog
import app.common.ui.base.BaseActivity
import app.common.ui.base.RemoteErrorMessages
import app.common.ui.setting.email.ChangeEmailPresenter
import app.common.ui.setting.email.ChangeEmailView
import app.common.ui.setting.email.EmailTextWatcher
import app.common.ui.setting.email.PasswordTextWatcher
import app.common.ui.setting.email.di.ChangeEmailComponent
import app.common.ui.setting.email.di.ChangeEmailComponentImpl
import app.common.ui.setting.email.di.ChangeEmailModule
import app.extension.android.core.util.CommonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.ui.setting.verification.EmailVerificationActivity
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ChangeEmailActivity : BaseActivity(), ChangeEmailView {

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.ChangeEmail.screenName)

    companion object {

        // Identifies the verification request in onActivityResult; results for any other request
        // code are left to super.
        private const val emailVerificationRequestCode = 4097
    }

    /**
     * Yields null when no app component exists, and onCreate then skips injection.
     */
    private val lazyHelper: Lazy<ChangeEmailComponent?> = lazy {
        CommonUtils.getAppComponent(this)?.let { ChangeEmailComponentImpl(ChangeEmailModule(), it, this, null) }
    }
    /**
     * The loading dialog is created the first time progress is shown or hidden.
     */
    private val progressDialog = lazy { LoadingDialog(this) }

    @Inject
    lateinit var presenter: ChangeEmailPresenter
    private var viewBinding: ChangeEmailActivityBinding? = null
    private var nextEnabled = false

    @Inject
    lateinit var eventLogger: UserViewModel

    /**
     * Throws IllegalArgumentException if called before onCreate has assigned viewBinding.
     */
    private fun requireBinding() = requireNotNull(viewBinding) { "View binding is not initialized." }

    override fun showEmailError() {
        requireBinding().tilActivityChangeEmailEmail.setError(
                getString(R.string.msg_sign_up_invalid_email_invalid)
        )
    }

    override fun clearEmailError() {
        requireBinding().tilActivityChangeEmailEmail.setError(null)
    }

    override fun showPasswordError() {
        requireBinding().tilActivityChangeEmailPassword.setError(getString(R.string.msg_password_invalid))
    }

    override fun clearPasswordError() {
        requireBinding().tilActivityChangeEmailPassword.setError(null)
    }

    override fun hideProgress() {
        progressDialog.value.dismiss()
    }

    override fun showProgress() {
        progressDialog.value.show()
    }

    /**
     * Maps a failure to feedback by its type, checking LorvarixRemoteError, then HttpException
     * with a JSON error body, then IOException, and last any other throwable.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is LorvarixRemoteError) {
            // Detail 10603 shows the invalid-password message on the password field; every other
            // remote error shows a toast with the message for its remote code.
            if (throwable.detail == 10603) {
                viewBinding?.tilActivityChangeEmailPassword?.setError(getString(R.string.msg_password_invalid))
            } else {
                Toast.makeText(this, RemoteErrorMessages.messageOf(throwable.remoteCode), Toast.LENGTH_SHORT).show()
            }
        } else if (throwable is HttpException) {
            // Parses the HTTP error body into an ErrorResponse; a missing body or malformed JSON
            // leaves errorResponse null, so the when below falls to its else branch.
            val errorResponse = try {
                Gson().fromJson(throwable.response()?.errorBody()?.string(), ErrorResponse::class.java)
            } catch (parseError: JsonSyntaxException) {
                null
            }
            // Known codes become messages on the email field, and several codes share one message;
            // for example, "1412" and "1002" both set lza_msg_account_name_taken, while an
            // unlisted code shows the generic toast.
            when (errorResponse?.error) {
                "1001" -> viewBinding?.tilActivityChangeEmailEmail?.setError(getString(R.string.msg_sign_up_invalid_email_invalid))
                "1002",
                "1402",
                "1412",
                "1418",
                "1423" -> viewBinding?.tilActivityChangeEmailEmail?.setError(getString(R.string.lza_msg_account_name_taken))
                "1426" -> viewBinding?.tilActivityChangeEmailEmail?.setError(getString(R.string.email_verification_alert_01))
                else -> {
                    Toast.makeText(this, getString(R.string.process_error), Toast.LENGTH_SHORT).show()
                }
            }
        } else if (throwable is IOException) {
            // Network failures get a dialog whose only button is OK, which just closes it.
            AlertDialog.Builder(this).apply {
                setMessage(R.string.network_error)
                setPositiveButton(R.string.action_ok, null)
            }.create().show()
        } else {
            throwable.printStackTrace()
            Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateSubmitState() {
        // Next is enabled only if neither field shows an error and neither is blank; for example,
        // a valid email with an empty password leaves nextEnabled false.
        nextEnabled = !(requireBinding().tilActivityChangeEmailEmail.error != null
                || requireBinding().etActivityChangeEmailEmail.text.isBlank()
                || requireBinding().tilActivityChangeEmailPassword.error != null
                || requireBinding().etActivityChangeEmailPassword.text.isBlank())
        // Forces the menu to be prepared again so that onPrepareOptionsMenu applies the new
        // nextEnabled value.
        invalidateOptionsMenu()
    }

    override fun submitEmail(email: String) {
        // The password is read from its field at the moment of submission, alongside the email
        // passed in.
        presenter.model.requestEmailChange(email, requireBinding().etActivityChangeEmailPassword.text.toString())
    }

    override fun goToEmailVerification(email: String, password: String) {
        Intent(this, EmailVerificationActivity::class.java).also {
            CommonUtils.putExtra(it, EmailVerificationActivity.IntentExtra.Email, email)
            CommonUtils.putExtra(it, EmailVerificationActivity.IntentExtra.Password, password)

            // The result comes back to onActivityResult, where it is matched on
            // emailVerificationRequestCode.
            startActivityForResult(it, emailVerificationRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This screen finishes only after a successful verification, reporting RESULT_OK to its
        // caller; a cancelled verification leaves the form open.
        if (Activity.RESULT_OK == resultCode && emailVerificationRequestCode == requestCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set before it is used further
        // down.
        lazyHelper.value?.inject(this)

        super.onCreate(savedInstanceState)

        val binding = ChangeEmailActivityBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        presenter.run {
            // Attaches this activity as the presenter's view and points the model's callbacks at
            // the presenter.
            attachView(this@ChangeEmailActivity)
            model.setCallback(this)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run {
            setTitle(R.string.change_account)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        viewBinding?.run {
            etActivityChangeEmailEmail.addTextChangedListener(EmailTextWatcher(this@ChangeEmailActivity))
            etActivityChangeEmailPassword.addTextChangedListener(PasswordTextWatcher(this@ChangeEmailActivity))
        }
    }

    override fun onStop() {
        super.onStop()

        // isFinishing tells the presenter whether this stop ends the screen or is only temporary.
        presenter.stop(isFinishing)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.change_email_activity, menu)

        return true
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                // The tap is consumed either way, but checkEmail runs only while nextEnabled is
                // true.
                R.id.menu_activity_change_email_next -> {
                    if (nextEnabled) {
                        presenter.model.checkEmail(requireBinding().etActivityChangeEmailEmail.text.toString())
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Applies nextEnabled each time the menu is prepared, including after
        // invalidateOptionsMenu.
        menu.findItem(R.id.menu_activity_change_email_next).setEnabled(nextEnabled)

        return true
    }
}
