package com.lorvarix.ui.signup

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import bindings.SignUpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import menu.BackPressedCallback
import signup.SignUpFragmentStore
import theme.applyNightMode
import user.UserViewModel

@AndroidEntryPoint
class SignUpActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: UserViewModel

    @Suppress("UNUSED", "RedundantSuppression")
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The shared store is cleared on every finish, so values such as a saved birthday do not carry
     * into a later sign-up.
     */
    override fun finish() {
        SignUpFragmentStore.bundle.clear()
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyNightMode()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyNightMode()
        super.onCreate(savedInstanceState)
        // Back presses call finish(), so leaving by back also clears the store.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(this, onBackPressed = { finish() }),
        )

        val binding = SignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(2131362700))
        supportActionBar?.run {
            setTitle(2132019014)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(2131230967)
        }
    }
}
