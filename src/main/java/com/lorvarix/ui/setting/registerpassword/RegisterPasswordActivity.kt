/*
 * Runs the screen where a signed-in user registers a password. One text field with a watcher sets
 * the field error and the submit state that enables the toolbar save item. Tapping save shows the
 * loading dialog right away and sends a registration request built from the user view model's
 * token and user id and the field text. It then requires a "user" entry in the response data
 * before the success callback runs. A separate view method, updateAccount, writes a User into the
 * Android AccountManager account on its own chain. Injection must run before presenter.attach in
 * onCreate, and the presenter is detached in onDestroy.
 */
package com.lorvarix.ui.setting.registerpassword

import android.accounts.AccountManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.core.account.sync.rx.SingleAccountUpdateUserOnSubscribe
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.api.rx.operator.SingleOperatorMapData
import app.core.presentation.databinding.RegisterPasswordBinding
import app.core.presentation.widget.dialog.LoadingDialog
import app.core.session.server.config.ApiServer
import app.core.session.user.UserViewModel
import app.core.ui.base.BaseActivity
import app.core.ui.setting.registerpassword.RegisterPasswordDone
import app.core.ui.setting.registerpassword.RegisterPasswordError
import app.core.ui.setting.registerpassword.RegisterPasswordPresenter
import app.core.ui.setting.registerpassword.RegisterPasswordSuccess
import app.core.ui.setting.registerpassword.RegisterPasswordTextWatcher
import app.core.ui.setting.registerpassword.RegisterPasswordUpdateFailure
import app.core.ui.setting.registerpassword.RegisterPasswordUpdateSuccess
import app.core.ui.setting.registerpassword.RegisterPasswordView
import app.core.ui.setting.registerpassword.di.RegisterPasswordComponent
import app.core.ui.setting.registerpassword.di.RegisterPasswordComponentImpl
import app.core.ui.setting.registerpassword.di.RegisterPasswordModule
import app.support.android.ktx.common.CommonUtils
import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.api.legacy.model.User
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixLocalError
import com.lorvarix.core.error.LorvarixRemoteError
import io.reactivex.Single
import java.io.IOException

/**
 * [RegisterPasswordView]를 구현한 액티비티 입니다.
 */
class RegisterPasswordActivity : BaseActivity(), RegisterPasswordView {

    companion object {

        const val DEFAULT_CODE = 0x00
    }

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.RegisterPassword)

    /**
     * The lateinit fields here are set only by component injection in onCreate; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserViewModel

    lateinit var lorvarixServer: ApiServer

    lateinit var presenter: RegisterPasswordPresenter

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Built once, on first access in onCreate. It is null when CommonUtils.appComponent returns
     * null; injection is then skipped and presenter.attach fails on the unset presenter.
     */
    private val component: RegisterPasswordComponent? by lazy {
        CommonUtils.appComponent(this)?.let { userSession ->
            RegisterPasswordComponentImpl(
                RegisterPasswordModule(),
                userSession, this
            )
        }
    }

    private var binding: RegisterPasswordBinding? = null

    /**
     * Starts false, so save stays disabled until updateSubmitState finds valid, non-blank text.
     */
    private var isSubmitEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before presenter.attach, which reads the
        // injected presenter.
        component?.inject(this)

        super.onCreate(savedInstanceState)

        binding = RegisterPasswordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        presenter.attach(this)

        val toolbar: Toolbar = findViewById(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(R.string.register_password)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        binding?.etActivityRegisterPassword?.addTextChangedListener(
            RegisterPasswordTextWatcher(
                this
            )
        )
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.register_password_activity, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-run after each invalidateOptionsMenu from updateSubmitState, so the item's enabled
        // state follows isSubmitEnabled.
        menu.findItem(R.id.menu_activity_register_password_save).isEnabled = isSubmitEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Unlike the change-password screen, this branch does not check isSubmitEnabled; it
            // relies on the item being disabled through onPrepareOptionsMenu.
            R.id.menu_activity_register_password_save -> {
                val passwordPresenter = presenter
                val token = userViewModel.authToken
                val userId = userViewModel.userId
                val password = requireBinding().etActivityRegisterPassword.text.toString()
                passwordPresenter.checkViewAttached()
                // Loading is shown synchronously here, before the request exists, not from a
                // doOnSubscribe step.
                passwordPresenter.view?.showLoading()
                // SingleOperatorMapData turns the response into a map of data entries, which the
                // flatMap below reads by key.
                val single = passwordPresenter.userApi.service.registerPassword(
                    token.token,
                    userId,
                    PasswordRegistrationRequest(password)
                ).lift(SingleOperatorMapData())
                    .flatMap { map ->
                        val user = map["user"]
                        // The response data must carry a non-null "user" entry. If it is missing,
                        // the chain fails with LorvarixGeneralError(DETAILS_DATA_NOT_VALID), so
                        // RegisterPasswordError runs instead of RegisterPasswordSuccess.
                        if (null == user) {
                            // The failure is raised inside the chain as an error signal, not
                            // thrown, so it reaches the error consumer like any request failure.
                            Single.error(
                                LorvarixGeneralError(
                                    LorvarixLocalError.DETAILS_DATA_NOT_VALID
                                )
                            )
                        } else {
                            Single.just(user)
                        }
                    }
                // doFinally runs the done callback after success or error; the subscription is
                // handed to the presenter through addDisposable.
                passwordPresenter.addDisposable(
                    CommonUtils.onMain(single)
                        .doFinally(RegisterPasswordDone(passwordPresenter))
                        .subscribe(
                            RegisterPasswordSuccess(passwordPresenter),
                            RegisterPasswordError(passwordPresenter)
                        )
                )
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
        // Reset first so that any failed check leaves submit disabled. For example, text "pw"
        // while the field shows an error gives false, and text "pw" with no error gives true.
        isSubmitEnabled = false
        if (requireBinding().tilActivityRegisterPassword.error == null) {
            val newPasswordIsNotBlank =
                requireBinding().etActivityRegisterPassword.text.isNotBlank()
            if (newPasswordIsNotBlank) isSubmitEnabled = true
        }

        invalidateOptionsMenu()
    }

    override fun showNewPasswordInvalid() {
        requireBinding().tilActivityRegisterPassword.error =
            getString(R.string.msg_password_new_user_invalid)
    }

    /**
     * Every remote error gets the same toast with its code, since this screen has no special
     * detail-code case. An IOException becomes an OK-only dialog, and anything else is printed and
     * shown as a generic toast.
     */
    override fun handleError(t: Throwable) {
        if (t is LorvarixRemoteError) {
            Toast.makeText(
                this,
                getString(R.string.lzc_fmt_msg_cannot_process_the_request, t.code),
                Toast.LENGTH_SHORT
            )
                .show()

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

    override fun clearNewPasswordError() {
        requireBinding().tilActivityRegisterPassword.error = null
    }

    /**
     * Writes the user's bundle into the AccountManager account for lorvarixServer. The two flags
     * are passed as given, and the result goes to the success callback built with this activity or
     * to the failure object. The disposable is handed to the presenter like the request chain.
     */
    override fun updateAccount(newData: User) {
        presenter.addDisposable(
            CommonUtils.onMain(
                CommonUtils.createSingle(
                    SingleAccountUpdateUserOnSubscribe(
                        AccountManager.get(applicationContext),
                        newData.asBundle(),
                        lorvarixServer,
                        true,
                        false
                    )
                )
            )
                .subscribe(RegisterPasswordUpdateSuccess(this), RegisterPasswordUpdateFailure)
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message if called before onCreate
     * has set binding.
     */
    fun requireBinding(): RegisterPasswordBinding =
        requireNotNull(binding) { "View binding is not initialized." }
}
