/*
 * Runs the account deletion screen. The user picks a reason from a radio group, types free text
 * for the last reason and, if they already have a password, enters it. onCreate sets up which
 * fields are visible, the observers on AccountViewModel for errors, loading and the unregister
 * result, and the confirm button. Tapping confirm runs ConfirmClickListener, which checks the
 * input in order and then opens a dialog. Only the dialog's positive button calls
 * unregisterAccount, reading the field values at that moment. Analytics events go out on the
 * button tap and on each dialog choice.
 */
package com.lorvarix.ui.accountdelete.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.core.analytics.AnalyticsTracker
import app.core.analytics.action.AnalyticsAction
import app.core.analytics.category.AnalyticsCategory
import app.core.analytics.label.EventLabel
import app.core.analytics.screen.ScreenTracker
import app.core.analytics.screen.type.AnalyticsScreenId
import app.core.ui.account.DeleteReason
import app.core.ui.account.observer.UnregisterResultObserver
import app.core.ui.account.tracking.AccountDeleteLogger
import app.core.ui.account.viewmodel.AccountViewModel
import app.core.ui.base.BaseActivity
import app.core.user.viewmodel.UserViewModel
import app.core.util.android.view.dismissSoftInput
import app.core.util.android.view.fromHtml
import app.core.util.android.view.setVisible
import app.core.widget.IconSpan
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import javax.inject.Inject

class AccountDeleteActivity : BaseActivity() {
    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var accountViewModel: AccountViewModel

    /**
     * Sent as a screen view on every onResume, so returning to this screen logs it again.
     */
    val analyticsTracker = ScreenTracker(AnalyticsScreenId.ACCOUNT_DELETE_SETTING)

    val reasonLogger = AccountDeleteLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything reads the lateinit view models below, or reading them
        // throws UninitializedPropertyAccessException.
        appComponent().inject(this)
        setContentView(R.layout.activity_account_delete)
        super.onCreate(savedInstanceState)

        // The free-text field shows only while reason5 is checked. Switching to another reason
        // hides it but keeps its text, and the dialog ignores that text unless reason5 is checked.
        findViewById<RadioGroup>(R.id.rg_account_delete)
            .setOnCheckedChangeListener { _, checkedId ->
                findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason)
                    .setVisible(checkedId == R.id.rb_account_delete_reason5)
            }

        // The password field is only shown to users who already have a password.
        val user = userViewModel.currentUser()
        // A null user makes the comparison null == false, which is false, so the password views
        // stay hidden and no password is asked for or sent.
        val showPassword = user?.isPasswordRegistrationRequired() == false
        findViewById<AppCompatEditText>(R.id.et_account_delete_password)
            .setVisible(showPassword)
        findViewById<AppCompatTextView>(R.id.tv_account_delete_password_title)
            .setVisible(showPassword)

        // Only LorvarixRemoteError values with a non-null message reach the user. Any other error
        // type is dropped without feedback.
        accountViewModel.observeError(this) {
            if (it is LorvarixRemoteError) {
                val message = it.message
                if (message != null) {
                    showMessage(message, 1)
                }
            }
        }
        // A null loading value leaves the progress bar as it was.
        accountViewModel.observeLoading(this) {
            if (it != null) {
                findViewById<ProgressBar>(R.id.pb_account_delete).setVisible(it)
            }
        }

        // The outcome of unregisterAccount is handled entirely by UnregisterResultObserver.
        accountViewModel.unregisterResult.observe(this, UnregisterResultObserver(this))

        val toolbar = findViewById<Toolbar>(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.delete_account_title)
            setDisplayHomeAsUpEnabled(true)
        }

        findViewById<AppCompatTextView>(R.id.tv_account_delete_warning).apply {
            val warning = SpannableString(
                getString(R.string.delete_account_warning)
                    .fromHtml()
            ).apply {
                val drawable = IconSpan(this@AccountDeleteActivity, R.drawable.ic_triangle_noti)
                // The icon span covers the first character (range 0 to 1) of the HTML-converted
                // warning. The string must therefore be at least one character long, or setSpan
                // throws IndexOutOfBoundsException.
                setSpan(drawable, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = warning
        }

        // showPassword is captured once here, so the listener keeps the visibility decided at
        // creation.
        findViewById<AppCompatTextView>(R.id.tv_account_delete_confirm)
            .setOnClickListener(ConfirmClickListener(this, showPassword))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's work after the framework teardown.
        accountViewModel.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        analyticsTracker.track(this, analyticsTracker.screen)
        super.onResume()
    }

    /**
     * Checks the form when confirm is tapped and opens the confirmation dialog. It holds the
     * activity so the nested dialog listeners can read views and the view model through it.
     */
    class ConfirmClickListener(
            val activity: AccountDeleteActivity,
            val showPassword: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val radio = activity.findViewById<RadioGroup>(R.id.rg_account_delete)
            val checkedId = radio.checkedRadioButtonId
            // RadioGroup reports -1 when no button is checked.
            if (checkedId == -1) {
                val msg = activity.getString(R.string.delete_account_empty_cause)
                activity.showMessage(msg, 1)
                return
            }
            // Checks run in a fixed order: reason, then free text, then password. The first one
            // that fails shows its message and returns, so later fields are not checked.
            if (checkedId == R.id.rb_account_delete_reason5) {
                val other = activity.findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason).text
                if (other.isNullOrEmpty()) {
                    val msg = activity.getString(R.string.delete_account_empty_text)
                    activity.showMessage(msg, 1)
                    return
                }
            }

            if (showPassword) {
                val password = activity.findViewById<AppCompatEditText>(R.id.et_account_delete_password)
                        .text

                if (password.isNullOrEmpty()) {
                    val msg = activity.getString(R.string.delete_account_invalid_password)
                    activity.showMessage(msg, 1)
                    return
                }
            }

            // This click event is logged only after every check has passed.
            AnalyticsTracker.track(activity, AnalyticsCategory.ACCOUNT_DELETE_SETTING, AnalyticsAction.CLICK, EventLabel.Button("탈퇴요청"))
            // Hides the keyboard from both fields, even when one of them is hidden, so it is not
            // left open behind the dialog.
            activity.findViewById<View>(R.id.et_account_delete_other_reason)
                    .dismissSoftInput()
            activity.findViewById<View>(R.id.et_account_delete_password)
                    .dismissSoftInput()

            // The checked id is fixed now, but the free text and password are read again when OK
            // is pressed, so they reflect the fields at that moment.
            AlertDialog
                    .Builder(activity)
                    .setTitle(activity.getString(R.string.delete_account_title))
                    .setMessage(activity.getString(R.string.delete_account_popup_warning))
                    .setPositiveButton(
                            activity.getString(R.string.action_ok),
                            ConfirmDialogClickListener(this, checkedId)
                    )
                    .setNegativeButton(
                            activity.getString(R.string.action_cancel),
                            CancelDialogClickListener(this)
                    )
                    .show()
        }

        /**
         * Turns the chosen radio id into a reason value and submits the deletion request.
         */
        class ConfirmDialogClickListener(
                val parent: ConfirmClickListener,
                val checkedId: Int
        ) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // Maps the six radio ids to DeleteReason values. Any other id yields an empty
                // reason.
                val reason = when (checkedId) {
                    R.id.rb_account_delete_reason0 -> DeleteReason.ACCOUNT_DELETE_ERRORS.value()
                    R.id.rb_account_delete_reason1 -> DeleteReason.ACCOUNT_DELETE_PRICE.value()
                    R.id.rb_account_delete_reason2 -> DeleteReason.ACCOUNT_DELETE_COMPETITOR.value()
                    R.id.rb_account_delete_reason3 -> DeleteReason.ACCOUNT_DELETE_FREQUENCY.value()
                    R.id.rb_account_delete_reason4 -> DeleteReason.ACCOUNT_DELETE_CONTENTS.value()
                    R.id.rb_account_delete_reason5 -> DeleteReason.ACCOUNT_DELETE_ETC.value()
                    else -> ""
                }

                val otherReason = parent.activity.findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason)
                        .text
                        .toString()
                val ac = parent.activity.accountViewModel
                // An empty string is sent when the password field was hidden at creation.
                val password = if (parent.showPassword) {
                    parent.activity.findViewById<AppCompatEditText>(R.id.et_account_delete_password)
                            .text
                            .toString()
                } else {
                    ""
                }

                // The free text is trimmed and sent only for reason5. For example, " too slow "
                // becomes "too slow", while any other reason sends "" even if the field still
                // holds text.
                val etc = if (checkedId == R.id.rb_account_delete_reason5) {
                    otherReason.trim()
                } else {
                    ""
                }
                // Arguments go in this order: password, reason value, trimmed free text, then a
                // fixed string.
                ac.unregisterAccount(password, reason, etc, "retired")

                // Both events are logged right after the request is issued, without waiting for
                // its result. The first one carries the reason value as its label.
                AnalyticsTracker.run {
                    track(parent.activity, AnalyticsCategory.ACCOUNT_DELETE_SETTING, AnalyticsAction.UNREGISTER, EventLabel.Value(reason))
                    track(parent.activity, AnalyticsCategory.ACCOUNT_DELETE_SETTING, AnalyticsAction.SUBMIT, EventLabel.Value("확인"))
                }
            }
        }

        /**
         * Cancelling only logs an event. No deletion request is made and the form keeps its input.
         */
        class CancelDialogClickListener(
                val parent: ConfirmClickListener
        ) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                AnalyticsTracker.track(
                        parent.activity,
                        AnalyticsCategory.ACCOUNT_DELETE_SETTING,
                        AnalyticsAction.CANCEL,
                        EventLabel.Value("취소")
                )
            }
        }
    }
}
