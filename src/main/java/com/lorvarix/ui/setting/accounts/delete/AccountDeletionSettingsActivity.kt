/*
 * Lets the user confirm deletion of their account. On success, the task is cleared and the app
 * restarts in a fresh process. onCreate takes the legacy user repository from the component's
 * AppComponent dependencies and takes the view model from the presenter, then inflates the form.
 * The password fields are shown only for users whose record needs no password registration.
 * Observers handle the status, error and result streams, and the confirm button uses a listener
 * built from the binding and that same user flag.
 */
package com.lorvarix.ui.setting.accounts.delete

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.error.BaseActivity
import app.push.Preconditions
import com.lorvarix.comics.R
import com.lorvarix.ui.main.MainActivity
import app.component.AppComponent
import app.databinding.EditFormBinding
import app.accountdeletion.deleteAccountClickListener
import app.accountdeletion.AccountDeletionViewModel
import deletioninjection.AccountDeletionComponent
import util.setTabletOrientation
import kotlin.jvm.internal.b0_2
import kotlin.system.exitProcess
import app.navigation.AccountDeletionSettingsRoute
import settings2.AccountSettingsIntents
import app.inapp.view.ScreenTracker as CurrentScreenTracker
import app.auth.UserSessionRepository

class AccountDeletionSettingsActivity: BaseActivity() {

    /**
     * Assigned in onCreate before setContentView. Read back through viewBinding.
     */
    private var binding: EditFormBinding? = null

    internal lateinit var userViewModel: UserSessionRepository

    lateinit var viewModel: AccountDeletionViewModel

    private val tracker =
        CurrentScreenTracker(AccountDeletionSettingsRoute.INSTANCE)

    @JvmField
    val navigator = AccountSettingsIntents(8)

    private val injector by lazy { AccountDeletionComponent.create(this) }

    /** The view binding, for the deletion click and result handlers; null outside onCreate..onDestroy. */
    internal val viewBinding: EditFormBinding?
        get() = binding

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        injector?.run {
            // The cast throws ClassCastException if dependencies is not an AppComponent. The null
            // check runs before the repository is stored.
            val repository = (dependencies as AppComponent).legacyUserRepository
            Preconditions.checkNotNull(repository)
            userViewModel = repository
            viewModel = presenter.get()
        }
        super.onCreate(savedInstanceState)

        val inflated = EditFormBinding.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.root)
        // This local shadows the field with a non-null binding, which the listeners below capture.
        val binding = requireNotNull(this.binding) { "View binding is not initialized." }

        // Any change of the radio selection clears focus from the group.
        binding.genderGroup.setOnCheckedChangeListener { group, _ ->
            group.clearFocus()
        }

        // isEmailUser is true only when a legacy user exists and its
        // isPasswordRegistrationRequired is exactly false. A null user, a true flag or a null flag
        // all give false, and the password fields are hidden.
        val isEmailUser = userViewModel.getLegacyUser()?.isPasswordRegistrationRequired == false
        // Password fields follow whether the account already has a password
        b0_2.setVisible(binding.accountDeletionSettingsPasswordInputTitle, isEmailUser)
        b0_2.setVisible(binding.accountDeletionSettingsPasswordInputLayout, isEmailUser)

        // When deleted is true, finishAffinity closes this task's activities first, and then
        // restartApp starts MainActivity and ends the process.
        viewModel.observeStatus(this) { deleted ->
            if (deleted) {
                finishAffinity()
                restartApp()
            }
        }

        // The error's message is shown under the password input rather than as a toast.
        viewModel.observeError(this) { message ->
            binding.accountDeletionSettingsPasswordInputLayout.error = message.message
        }

        // Each result value is shown as a short toast of its toString.
        viewModel.resultState.observe(this) { message ->
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        }

        // The listener receives the same isEmailUser flag that decided whether the password fields
        // are visible.
        val clickListener = deleteAccountClickListener(binding, isEmailUser)
        binding.confirmButton.setOnClickListener(clickListener)

        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.settings_account_withdrawal_action_container_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearDisposables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    fun restartApp() {
        // makeRestartActivityTask builds an intent that opens MainActivity as the root of a new,
        // cleared task. exitProcess(0) then ends the current process right after the launch is
        // requested.
        val intent = Intent(this, MainActivity::class.java)
        val mainIntent = Intent.makeRestartActivityTask(intent.component)
        startActivity(mainIntent)
        exitProcess(0)
    }

    companion object {
        /** The intents of the account settings screens, as the deletion dialog listeners reach them. */
        @JvmField
        val companion = AccountSettingsIntents(8)

        /**
         * An explicit intent for this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, AccountDeletionSettingsActivity::class.java)

        @JvmStatic
        fun restartApp(activity: AccountDeletionSettingsActivity) = activity.restartApp()
    }
}
