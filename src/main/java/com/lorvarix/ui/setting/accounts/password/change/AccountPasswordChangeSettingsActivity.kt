/*
 * Runs the change-password screen: it takes a UserDataSource presenter and a session repository
 * from the component, inflates the two password fields, and hosts a toolbar menu whose done item
 * asks the presenter to change the password. validateForm recomputes isFormValid from both fields
 * and their layouts' errors, then invalidates the options menu; the menu's prepare callback copies
 * that flag onto the done item. The presenter is attached after the layout is inflated, is told
 * about onStop along with the finishing flag, and is detached in onDestroy.
 */
package com.lorvarix.ui.setting.accounts.password.change

import android.content.res.Configuration
import android.os.Bundle
import app.error.BaseActivity
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.TextInputBinding
import app.menu.ToolbarMenuProvider
import passwordchange.AccountPasswordChangeView
import passwordchange.PasswordTextWatcher
import passwordchange.UserDataSource
import app.component.AppComponent2
import app.navigation.AccountPasswordChangeSettingsRoute
import app.auth.UserSessionRepository
import app.inapp.view.ScreenTracker

class AccountPasswordChangeSettingsActivity : BaseActivity(), AccountPasswordChangeView {

    private val screenTracker = ScreenTracker(AccountPasswordChangeSettingsRoute.INSTANCE)

    /**
     * Null until onCreate inflates the layout; getBinding throws while it is null.
     */
    private var binding: TextInputBinding? = null

    private val component: AppComponent2? by lazy { composeFromComponent() }

    /**
     * Set in onCreate only when the component resolves; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: UserDataSource

    /**
     * Remains null if the component cannot be resolved.
     */
    var accountManager: UserSessionRepository? = null

    /**
     * Starts out false, so the done item is disabled until validateForm passes.
     */
    private var isFormValid = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)

        component?.let {
            accountManager = it.coreComponent.authRepository()
            presenter = it.presenterProvider.get()
        }

        super.onCreate(savedInstanceState)

        // The first callback copies isFormValid onto the done item and does nothing if the item is
        // missing. The last callback starts a password change only for the done item and returns
        // false for every other item.
        val changePasswordMenuProvider = ToolbarMenuProvider(
            R.menu.change_password_menu,
            { menu: android.view.Menu ->
                menu.findItem(R.id.menu_done_item)?.isEnabled = isFormValid
            },
            // The toolbar's up arrow leaves the screen like a back press.
            { onBackPressedDispatcher.onBackPressed() },
            { item: android.view.MenuItem ->
                when (item.itemId) {
                    R.id.menu_done_item -> {
                        presenter.changePassword(this@AccountPasswordChangeSettingsActivity)
                        true
                    }
                    else -> false
                }
            }
        )

        // Add menu provider
        addMenuProvider(changePasswordMenuProvider, this)

        // The menu provider is bound to this activity's lifecycle in the call just above.
        val binding = TextInputBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // Attached after setContentView, so the binding already exists when the presenter first
        // gets the view.
        presenter.attachView(this)

        // Set support action bar
        setSupportActionBar(findViewById(R.id.default_toolbar))

        supportActionBar?.apply {
            setTitle(R.string.settings_account_password_information_change_password)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.run {
            // The current-password and new-password fields each get their own watcher, told apart
            // by 0 and 1.
            changePasswordTextInputEditTextCurrent.addTextChangedListener(PasswordTextWatcher(this@AccountPasswordChangeSettingsActivity,
                0))
            changePasswordTextInputEditTextNew.addTextChangedListener(PasswordTextWatcher(this@AccountPasswordChangeSettingsActivity,
                1))
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // Runs after super.onStop and tells the presenter whether the activity is finishing.
        presenter.onStop(isFinishing)
    }

    fun getBinding(): TextInputBinding {
        // Throws when called before onCreate has set the binding.
        return this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    /**
     * The form is valid only when neither layout shows an error and both fields hold non-blank
     * text. For example, current "abc" with new "   " gives false, so done stays disabled.
     */
    fun validateForm() {
        val titleInputError = getBinding().titleLayout.error
        val validated = titleInputError == null &&
                !getBinding().changePasswordTextInputEditTextCurrent.text.isNullOrBlank() &&
                getBinding().contentLayout.error == null &&
                !getBinding().changePasswordTextInputEditTextNew.text.isNullOrBlank()
        isFormValid = validated
        // Makes the menu get prepared again, so the done item picks up the new isFormValid.
        invalidateOptionsMenu()
    }

    companion object
}
