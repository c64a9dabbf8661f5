/*
 * Runs the screen where a signed-in user changes their password. Two text fields each have a
 * watcher, and together they set the field errors and the submit state that enables the toolbar
 * Save item. When Save is tapped while submit is enabled, the activity builds a change-password
 * request from the user view model's token and user id plus both field values. It then subscribes
 * to that request with start, finish, success and error callbacks, each built from the presenter.
 * Injection must run before presenter.attach in onCreate, and the presenter is detached in
 * onDestroy; failures end up in handleError.
 */
package com.lorvarix.ui.setting.changepassword

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.api.rx.operator.SingleOperatorSucceedResponse
import app.core.presentation.databinding.ChangePasswordBinding
import app.core.presentation.widget.dialog.LoadingDialog
import app.core.session.user.UserViewModel
import app.core.ui.base.BaseActivity
import app.core.ui.setting.changepassword.ChangePasswordCurrentWatcher
import app.core.ui.setting.changepassword.ChangePasswordError
import app.core.ui.setting.changepassword.ChangePasswordFinish
import app.core.ui.setting.changepassword.ChangePasswordNewWatcher
import app.core.ui.setting.changepassword.ChangePasswordPresenter
import app.core.ui.setting.changepassword.ChangePasswordStart
import app.core.ui.setting.changepassword.ChangePasswordSuccess
import app.core.ui.setting.changepassword.ChangePasswordView
import app.core.ui.setting.changepassword.di.ChangePasswordComponent
import app.core.ui.setting.changepassword.di.ChangePasswordComponentImpl
import app.core.ui.setting.changepassword.di.ChangePasswordModule
import app.support.android.ktx.common.CommonUtils
import com.lorvarix.api.common.model.PasswordChangeRequest
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import java.io.IOException

/**
 * [ChangePasswordView]를 구현한 액티비티 입니다.
 */
class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.ChangePassword)

    /**
     * Set by component injection in onCreate; reading it before injection, or after injection was
     * skipped, throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserViewModel

    lateinit var presenter: ChangePasswordPresenter

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Built once, on first access in onCreate. It is null when CommonUtils.appComponent returns
     * null; injection is then skipped and the lateinit fields stay unset.
     */
    private val component: ChangePasswordComponent? by lazy {
        CommonUtils.appComponent(this)?.let { userSession ->
            ChangePasswordComponentImpl(
                ChangePasswordModule(),
                userSession, this
            )
        }
    }

    private var binding: ChangePasswordBinding? = null

    /**
     * Starts false, so Save stays disabled until updateSubmitState has checked both fields.
     */
    private var isSubmitEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because presenter.attach below reads the lateinit presenter.
        component?.inject(this)

        super.onCreate(savedInstanceState)

        // Until this assignment binding is null, and any requireBinding call would throw.
        binding = ChangePasswordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        presenter.attach(this)

        val toolbar: Toolbar = findViewById(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(R.string.change_password)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        binding?.let {
            it.etActivityChangePasswordCurrent.addTextChangedListener(ChangePasswordCurrentWatcher(this))
            it.etActivityChangePasswordNew.addTextChangedListener(ChangePasswordNewWatcher(this))
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.common_save_menu_only, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // invalidateOptionsMenu in updateSubmitState makes the framework call this again, so the
        // Save item follows isSubmitEnabled.
        menu.findItem(R.id.menu_common_save).isEnabled = isSubmitEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_common_save -> {
                // A tap while submit is disabled sends nothing, but still returns true so the item
                // counts as handled.
                if (isSubmitEnabled) {
                    val passwordPresenter = presenter
                    val token = userViewModel.authToken
                    val userId = userViewModel.userId
                    val currentPassword = requireBinding().etActivityChangePasswordCurrent.text.toString()
                    val newPassword = requireBinding().etActivityChangePasswordNew.text.toString()
                    passwordPresenter.checkViewAttached()
                    // The request carries the raw text of both fields; no trimming is done here,
                    // so surrounding spaces are sent as typed.
                    val single = passwordPresenter.userApi.service.changePassword(
                        token.token,
                        userId,
                        PasswordChangeRequest(currentPassword, newPassword)
                    ).lift(SingleOperatorSucceedResponse())
                    // doOnSubscribe runs the start callback when the request begins, and doFinally
                    // runs the finish callback after success or error. The disposable is handed to
                    // the presenter through addDisposable.
                    passwordPresenter.addDisposable(
                        CommonUtils.onMain(single)
                            .doOnSubscribe(ChangePasswordStart(passwordPresenter))
                            .doFinally(ChangePasswordFinish(passwordPresenter))
                            .subscribe(
                                ChangePasswordSuccess(passwordPresenter),
                                ChangePasswordError(passwordPresenter)
                            )
                    )
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        screenTracker.track(this, screenTracker.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStopped(isFinishing)
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun updateSubmitState() {
        // Submit needs no error on either field and non-blank text in both. For example, current
        // "abc" with no error and new "   " gives false, so Save is disabled.
        isSubmitEnabled = requireBinding().tilActivityChangePasswordCurrent.error == null &&
            requireBinding().etActivityChangePasswordCurrent.text.isNotBlank() &&
            requireBinding().tilActivityChangePasswordNew.error == null &&
            requireBinding().etActivityChangePasswordNew.text.isNotBlank()

        invalidateOptionsMenu()
    }

    override fun showCurrentPasswordInvalid() {
        requireBinding().tilActivityChangePasswordCurrent.error =
            getString(R.string.msg_password_invalid)
    }

    override fun clearCurrentPasswordError() {
        requireBinding().tilActivityChangePasswordCurrent.error = null
    }

    override fun showNewPasswordInvalid() {
        requireBinding().tilActivityChangePasswordNew.error =
            getString(R.string.msg_password_new_user_invalid)
    }

    override fun clearNewPasswordError() {
        requireBinding().tilActivityChangePasswordNew.error = null
    }

    override fun onPasswordChanged() {
        Toast.makeText(this, R.string.msg_password_changed, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Picks how to report by error type: a remote error becomes an inline field error or a toast
     * with its code, an IOException becomes an OK-only dialog, and anything else is printed and
     * shown as a generic toast.
     */
    override fun handleError(t: Throwable) {
        if (t is LorvarixRemoteError) {
            // The server reports a wrong current password with this detail code
            if (t.detail == 10603) {
                // Uses a safe call instead of requireBinding, so a null binding silently skips the
                // inline error instead of throwing.
                binding?.tilActivityChangePasswordCurrent?.error =
                    getString(R.string.msg_password_invalid)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.lzc_fmt_msg_cannot_process_the_request, t.code),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else if (t is IOException) {
            AlertDialog.Builder(this)
                .setMessage(R.string.network_error)
                .setPositiveButton(R.string.action_ok, null)
                .create()
                .show()
        } else {
            t.printStackTrace()
            Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message when binding has not been
     * set in onCreate.
     */
    fun requireBinding(): ChangePasswordBinding =
        requireNotNull(binding) { "View binding is not initialized." }
}
