/*
 * Shows the account deletion screen. After injection, it wires the reason radio group to a
 * listener and shows the password field only for accounts that already have a password. It
 * registers error, progress and success observers on the injected view model. It also styles the
 * warning text with a leading bullet drawable and gives the confirm button a listener that is told
 * whether a password is required. showError turns remote errors into long toasts.
 */
package com.lorvarix.ui.account.delete.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.lorvarix.comics.R
import com.lorvarix.common.html.HtmlUtils
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.account.delete.viewmodel.AccountViewModel
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.util.ViewUtils
import com.lorvarix.util.span.DrawableSpan
import javax.inject.Inject

class AccountDeleteActivity : BaseActivity() {
    @Inject
    lateinit var accountViewModel: AccountViewModel

    override fun getScreen(): Screen = Screen.DELETE_ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before anything touches accountViewModel: it is a lateinit field filled by
        // this injection, and reading it first at the observer registration below would throw
        // UninitializedPropertyAccessException.
        component().inject(this)

        setContentView(R.layout.activity_account_delete)
        super.onCreate(savedInstanceState)

        val reasonRadioGroup = findViewById<RadioGroup>(R.id.rg_account_delete)
        reasonRadioGroup.setOnCheckedChangeListener(CheckedChangeListener(this))
        val user = userRepository().user
        // The password input is shown only when the account already has a password
        val isPasswordValidationEnabled = user?.isPasswordRegistrationRequired == false

        // A null user also makes the flag false, so both password views are hidden and
        // ConfirmClickListener is told no password is needed.
        ViewUtils.setVisible(findViewById(R.id.et_account_delete_password), isPasswordValidationEnabled)
        ViewUtils.setVisible(findViewById(R.id.tv_account_delete_password_title), isPasswordValidationEnabled)

        accountViewModel.observeError(this, ErrorObserver(this))
        accountViewModel.observeProgress(this, ProgressObserver(this))
        subscribeSuccess(accountViewModel.success)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))
        with(supportActionBar) {
            this?.setTitle(R.string.delete_account)
            this?.setDisplayHomeAsUpEnabled(true)
        }

        val warning = findViewById<AppCompatTextView>(R.id.tv_account_delete_warning)
        val unicodeCircleString = getString(R.string.delete_account_warning)
        val unicodeCircleSpanned = HtmlUtils.fromHtml(unicodeCircleString)
        val builder = SpannableString(unicodeCircleSpanned)

        // The DrawableSpan covers only the first character of the parsed warning (range 0 to 1,
        // exclusive at both ends). The parsed text must therefore be non-empty, or setSpan rejects
        // the end index as beyond the text length.
        builder.setSpan(DrawableSpan(this, R.drawable.ic_bullet), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        warning.text = builder

        val accountDeleteButton = findViewById<AppCompatTextView>(R.id.tv_account_delete_confirm)
        accountDeleteButton.setOnClickListener(ConfirmClickListener(this, isPasswordValidationEnabled))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Up behaves like the system back action, and returning true marks the item as handled so
        // the base class never sees it.
        android.R.id.home -> {
            onBackPressed()

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun subscribeSuccess(success: MutableLiveData<Boolean>) {
        success.observe(this, SuccessObserver(this))
    }

    companion object;

    /**
     * Only a LorvarixRemoteError with a non-null message shows a toast; any other throwable is not
     * shown.
     */
    fun showError(throwable: Throwable) {
        if (throwable is LorvarixRemoteError) {
            throwable.message?.let {
                showToast(it, Toast.LENGTH_LONG)
            }
        }
    }
}
