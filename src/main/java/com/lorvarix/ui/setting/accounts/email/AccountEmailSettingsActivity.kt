/*
 * Changes the account's email address, with the change confirmed by a password. The activity acts
 * as the EmailSettingsView of a UserInfoViewModel presenter. onCreate injects the repository and
 * presenter, then registers a toolbar menu whose items follow submitEnabled and whose action sends
 * both fields to changeEmail. It then inflates the form, attaches the presenter and adds text
 * watchers. updateSubmitState recomputes submitEnabled and invalidates the menu. showError turns
 * each failure into a field error, a toast or a dialog.
 */
package com.lorvarix.ui.setting.accounts.email

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.error.BaseActivity
import app.push.Preconditions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.component.AppComponent
import app.databinding.TextFieldsBinding
import util.setTabletOrientation
import emailinjection.AccountEmailComponent
import emailsettings.EmailSessionManager
import emailsettings.EmailSettingsView
import emailsettings.EmailTextWatcher
import emailsettings.PasswordTextWatcher
import emailsettings.UserInfoViewModel
import app.binding3.ViewUtils.Companion.getVerificationErrorStringRes
import app.menu.ToolbarMenuProvider
import app.navigation.AccountEmailSettingsRoute
import retrofit2.HttpException
import app.inapp.view.ScreenTracker as CurrentScreenTracker
import app.auth.UserSessionRepository
import java.io.IOException

class AccountEmailSettingsActivity: BaseActivity(), EmailSettingsView {

    private val injector by lazy {
        AccountEmailComponent.create(this)
    }

    /**
     * Created on first use, with this activity as its argument.
     */
    private val sessionManager by lazy {
        EmailSessionManager(this)
    }

    lateinit var presenter: UserInfoViewModel

    /**
     * Null until injection in onCreate sets it.
     */
    private var userViewModel: UserSessionRepository? = null

    private val tracker =
        CurrentScreenTracker(AccountEmailSettingsRoute.INSTANCE)

    /**
     * Read by the menu's prepare callback and written only by updateSubmitState.
     */
    private var submitEnabled: Boolean = false

    private var binding: TextFieldsBinding? = null

    private val baseBinding: TextFieldsBinding
        get() = binding ?: throw IllegalArgumentException("View binding is not initialized.")

    override fun showError(e: Throwable) {
        // The first matching type branch handles the error, and any other throwable ends in a
        // generic toast.
        when (e) {
            is LorvarixRemoteError -> {
                // A detail of 10603 puts the message on the password field. Any other remote error
                // becomes a toast, with its text chosen by getVerificationErrorStringRes from
                // remoteCode.
                val isInvalidPassword = (e.detail == 10603)
                if (isInvalidPassword) {
                    binding?.passwordLayout?.error = getString(R.string.settings_account_password_not_accurate)
                } else {
                    val messageResId = getVerificationErrorStringRes(e.remoteCode)
                    Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
                }
            }
            is HttpException -> {
                // The error body is parsed with Gson. Malformed JSON is caught and gives null, and
                // an empty response or body also leads to null, so the else branch shows the
                // generic toast.
                val errorResponse = try {
                    Gson()
                        .fromJson(e.response()?.errorBody()?.string(), ErrorResponse::class.java)
                } catch (parseError: JsonSyntaxException) {
                    null
                }
                // Codes are compared as strings. For example, "1426" sets the unsupported-domain
                // error on the email field, while an unlisted code prints the stack trace and
                // shows a toast.
                when (errorResponse?.error) {
                    "1001" -> {
                        binding?.emailLayout?.error = getString(R.string.sign_up_email_error_invalid)
                    }
                    "1002", "1402", "1412", "1418", "1423", "1432", "1440", "1445" -> {
                        binding?.emailLayout?.error = getString(R.string.sign_up_email_error_already_registered)
                    }
                    "1426" -> {
                        binding?.emailLayout?.error = getString(R.string.sign_up_email_verification_error_not_support_domain)
                    }
                    else -> {
                        e.printStackTrace()
                        Toast.makeText(this, getString(R.string.common_process_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is IOException -> {
                // The dialog's OK button has no listener, so it only closes the dialog.
                MaterialAlertDialogBuilder(this).setMessage(R.string.common_network_error)
                    .setPositiveButton(R.string.action_ok, null)
                    .create().show()
            }
            else -> {
                e.printStackTrace()
                Toast.makeText(this, R.string.common_process_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for REQUEST_CODE_CHANGE_EMAIL returns OK to the caller and finishes.
        // Every result still reaches super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Companion.REQUEST_CODE_CHANGE_EMAIL -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        injector?.run {
            val repository = (dependencies as AppComponent).legacyUserRepository
            Preconditions.checkNotNull(repository)
            userViewModel = repository
            this@AccountEmailSettingsActivity.presenter = presenter.get()
        }
        super.onCreate(savedInstanceState)
        // The provider is tied to this activity's lifecycle. On prepare, every item takes the
        // value of submitEnabled. Selecting an item sends the current email and password text to
        // presenter.changeEmail.
        addMenuProvider(
            ToolbarMenuProvider(
                R.menu.account_email_settings_menu,
                { menu: android.view.Menu ->
                    for (index in 0 until menu.size()) {
                        menu.getItem(index).isEnabled = submitEnabled
                    }
                },
                // The toolbar's up arrow leaves the screen like a back press.
                { onBackPressedDispatcher.onBackPressed() },
                { _: Any? ->
                    presenter.changeEmail(
                        baseBinding.changeEmailTextInputEditTextEmail.text.toString(),
                        baseBinding.changeEmailTextInputEditTextPassword.text.toString()
                    )
                    // Returning true marks the selection as handled.
                    true
                }
            ),
            this
        )

        // binding must be assigned before baseBinding is read, or the getter throws.
        binding = TextFieldsBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        presenter.attach(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.settings_account_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding?.run {
            // Both watchers are given the activity itself.
            changeEmailTextInputEditTextEmail.addTextChangedListener(EmailTextWatcher(this@AccountEmailSettingsActivity))
            changeEmailTextInputEditTextPassword.addTextChangedListener(PasswordTextWatcher(this@AccountEmailSettingsActivity))
        }
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Passes isFinishing so the presenter can tell whether the activity is going away for
        // good.
        presenter.onStop(isFinishing)
    }

    fun updateSubmitState() {
        // Submit is enabled only when both fields are non-blank and neither layout shows an error.
        // For example, a filled email with a blank password gives false.
        submitEnabled = with (baseBinding) {
            (emailLayout.error == null)
                    && !changeEmailTextInputEditTextEmail.text.isNullOrBlank()
                    && passwordLayout.error == null
                    && !changeEmailTextInputEditTextPassword.text.isNullOrBlank()
        }
        // Makes the menu prepare again, so the items pick up the new submitEnabled.
        invalidateOptionsMenu()
    }

    companion object {
        /**
         * The only request code that onActivityResult checks.
         */
        private const val REQUEST_CODE_CHANGE_EMAIL = 0x1001
    }

}
