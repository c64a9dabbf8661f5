/*
 * Runs the account deletion screen. With no user session it closes at once; otherwise it inflates
 * the view binding, decides whether a password is needed, and hands the binding to listeners for
 * the password switch and the delete button. The view model's error, progress and result streams
 * are observed with this activity as lifecycle owner. Both lateinit view models are read without
 * being assigned in this class, so they must be set before they are used; presenter retrieve is
 * called before super.onCreate and before either is read.
 */
package com.lorvarix.ui.accountdelete.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError

import core.app.analytics.tracker.AnalyticsDefaults
import core.app.analytics.tracker.LifecycleTracker
import core.app.text.WarningIconSpan
import core.app.ui.accountdelete.di.DeleteAccountPresenter
import core.app.ui.accountdelete.di.DeleteAccountService
import core.app.ui.accountdelete.di.PresenterHolder
import core.app.ui.accountdelete.listener.DeleteAccountResultObserver
import core.app.ui.accountdelete.listener.DeleteButtonListener
import core.app.ui.accountdelete.listener.PasswordSwitchListener
import core.app.ui.accountdelete.store.DeleteAccountStore
import core.app.ui.accountdelete.viewmodel.DeleteAccountViewModel
import core.app.ui.base.BaseActivity
import core.app.user.viewmodel.UserViewModel
import core.app.view.databinding.DeleteAccountBinding
import core.common.util.android.ext.CommonUtils

import java.io.IOException

class DeleteAccountActivity : BaseActivity() {

    val lifecycleTracker: LifecycleTracker = LifecycleTracker(AnalyticsDefaults.screen)
    val store: DeleteAccountStore = DeleteAccountStore()
    /**
     * Null when no user session is found; the safe call below then skips retrieve and the screen
     * closes.
     */
    val presenter: PresenterHolder? by lazy {
        CommonUtils.findUserSession(this)?.let {
            DeleteAccountPresenter(DeleteAccountService(), it, this)
        }
    }

    lateinit var userViewModel: UserViewModel
    lateinit var viewModel: DeleteAccountViewModel
    var binding: DeleteAccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter?.retrieve(this)
        super.onCreate(savedInstanceState)
        // super.onCreate still runs before finish, so the early return leaves no layout inflated
        // and no observers registered.
        if (presenter == null) return finish()

        binding = DeleteAccountBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        val b = requireNotNull(binding) { "View binding is not initialized." }

        b.passwordSwitch.setOnCheckedChangeListener(PasswordSwitchListener(b))

        // The password input is shown only when the user already has a registered password.
        val shouldPassword = userViewModel.currentUser()?.isPasswordRegistrationRequired == false

        // The == false test treats a missing current user as null rather than false, so in that
        // case the password field and its title stay hidden.
        CommonUtils.setVisible(b.etAccountDeletePassword, shouldPassword)
        CommonUtils.setVisible(b.tvAccountDeletePasswordTitle, shouldPassword)

        // Only remote errors that carry a message and IOExceptions are shown; any other error type
        // matches no branch and is ignored.
        viewModel.let { vm ->
            vm.observeError(this) { error ->
                when (error) {
                    is LorvarixRemoteError -> error.message?.let { showMessage(it, 1) }
                    is IOException -> AlertDialog.Builder(this)
                            .b(R.string.network_error)
                            .d(R.string.action_ok, null)
                            .a()
                            .show()
                }
            }
            vm.observeProgress(this, ProgressObserver(b))
            vm.result.observe(this, DeleteAccountResultObserver(this))
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.apply {
            t(R.string.delete_account_title)
            n(true)
        }

        val warningText = SpannableString(CommonUtils.fromHtml(getString(R.string.delete_account_warning)))
        // The icon span runs from index 0 to 1, end exclusive, so it covers only the first
        // character of the HTML-derived warning text.
        warningText.setSpan(WarningIconSpan(this, R.drawable.ic_triangle_noti), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        b.warningText.text = warningText

        // The same shouldPassword flag that controls the field's visibility is passed to the
        // listener along with the binding.
        b.deleteButton.setOnClickListener(DeleteButtonListener(b, this, shouldPassword))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check keeps release from reading an unassigned lateinit property,
        // which would throw UninitializedPropertyAccessException.
        if (::viewModel.isInitialized) viewModel.release()
    }

    override fun onResume() {
        // The screen is tracked on every resume, before super.onResume, using the tracker's
        // default screen value.
        lifecycleTracker.track(this, lifecycleTracker.screen)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home item is handled like a back press and is consumed by returning
                // true.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
