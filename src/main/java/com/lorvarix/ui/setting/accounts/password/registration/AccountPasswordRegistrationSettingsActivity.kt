/*
 * Lets the user enter a password on an account settings screen and submits it to an injected
 * presenter that is attached to this activity as its view. onCreate injects the dependencies, then
 * inflates the layout and attaches the presenter, and onDestroy detaches it again. The toolbar's
 * done item is enabled only while the input field holds text. Every edit invalidates the menu so
 * that this rule is checked again. Tapping done passes the typed text to the presenter's register
 * call.
 */
package com.lorvarix.ui.setting.accounts.password.registration

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import app.auth.UserSessionRepository
import app.error.BaseActivity
import com.lorvarix.comics.R
import component.AccountPasswordRegistrationComponent
import app.databinding.TextInputBinding2 as RegisterPasswordActivityBinding
import app.comic4.ServerEnvironment
import javax.inject.Inject
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.AccountPasswordRegistrationSettingsRoute
import registration.AccountPasswordRegistrationPresenter
import registration.AccountPasswordRegistrationView
import app.inapp.view.ScreenTracker
import app.common.CommonUtils

class AccountPasswordRegistrationSettingsActivity :
    BaseActivity(),
    AccountPasswordRegistrationView {
    companion object;

    @Inject
    lateinit var sessionRepository: UserSessionRepository

    @Inject
    lateinit var presenter: AccountPasswordRegistrationPresenter

    @Inject
    lateinit var serverEnvironment: ServerEnvironment

    private val screenTracker = ScreenTracker(AccountPasswordRegistrationSettingsRoute.INSTANCE)

    val binding: RegisterPasswordActivityBinding
        get() = requireNotNull(_binding) { "View binding is not initialized." }
    private var _binding: RegisterPasswordActivityBinding? = null

    private val componentLazy = lazy { AccountPasswordRegistrationComponent.create(this) }
    private val presenterLazy = lazy { presenter }

    var isFirstCreate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)

        // Dependencies must be injected before the base class is created.
        componentLazy.value?.inject(this)

        super.onCreate(savedInstanceState)

        // The back callback is bound to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        // The lambda that receives the Menu recomputes the done item's state each time the menu is
        // prepared: an empty field disables it, and "a" enables it. The item handler returns true
        // only for the done item, which marks it as handled.
        addMenuProvider(
            ToolbarMenuProvider(
                R.menu.account_password_registration_menu,
                { menu: Menu ->
                    menu.findItem(R.id.action_done)?.isEnabled =
                        !binding.inputEdit.text.isNullOrEmpty()
                },
                { onBackPressedDispatcher.onBackPressed() },
                { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        R.id.action_done -> {
                            presenter.register(binding.inputEdit.text.toString())
                            true
                        }

                        else -> false
                    }
                },
            ),
            this,
        )

        _binding = RegisterPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is attached only after setContentView, so any view call it makes finds the
        // binding already set.
        presenter.attach(this)

        setSupportActionBar(findViewById(R.id.default_toolbar))
        getSupportActionBar()?.apply {
            setTitle(R.string.settings_account_password_information_register_password)
            setDisplayHomeAsUpEnabled(true)
        }

        _binding?.inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Invalidating the menu on every edit reruns the enable check, so clearing the
                // field disables done again.
                invalidateMenu()
            }
        })
    }

    override fun onDestroy() {
        // Detaching before super drops the presenter's reference to this view before the activity
        // is torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The tablet orientation rule is reapplied on each configuration change, as well as on
        // create.
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
        // The presenter is told whether this stop is final (the activity is finishing) or
        // temporary.
        presenter.stop(isFinishing)
    }

    override fun onResume() {
        screenTracker.trackActivity(this)
        super.onResume()
    }
}
