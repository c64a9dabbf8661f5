/*
 * Hosts the sign-up flow: creation fixes the tablet orientation, injects dependencies through a
 * lazily built component, then inflates the layout and sets up navigation and the toolbar. Back
 * presses call finish, which clears the shared sign-up request before the activity closes.
 */
package com.lorvarix.ui.signup

import android.content.res.Configuration
import android.os.Bundle
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.auth.UserSessionRepository
import app.common.CommonUtils
import app.component.appComponent
import app.databinding.SignUpBinding
import app.error.BaseActivity
import app.signup.SignUpRequest
import com.lorvarix.comics.R
import javax.inject.Inject
import menu.BackPressedCallback

class SignUpActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: UserSessionRepository

    /**
     * Lazy, so the component is built once, on the first component() call.
     */
    private val component: SignUpComponent by lazy { SignUpComponent(appComponent()) }

    fun component(): SignUpComponent = component

    @Suppress("UNUSED", "RedundantSuppression")
    companion object INSTANCE {
        const val DEFAULT_INDEX = 0

        fun createIntent(context: Context): Intent = Intent(context, SignUpActivity::class.java)
    }

    override fun finish() {
        // Cleared before closing so entries from this sign-up do not carry into the next one.
        SignUpRequest.signUpRequest.clear()
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplied on every configuration change, not only at creation.
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        // Injected before super.onCreate so viewModel is set before the base class setup runs.
        component().inject(this)
        super.onCreate(savedInstanceState)
        // Routes back presses through finish, so they also clear the sign-up request.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(this, onBackPressed = { finish() }),
        )

        val binding: SignUpBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sign_up_activity, null, false)
        setContentView(binding.root)
        setUpSignUpNavigation(R.id.sign_up_container)
        setSupportActionBar(findViewById<Toolbar>(2131362700))
        supportActionBar?.run {
            setTitle(2132019014)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(2131230967)
        }
    }
}
