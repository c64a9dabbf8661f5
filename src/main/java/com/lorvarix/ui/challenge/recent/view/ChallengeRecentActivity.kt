/*
 * Shows a list of recent challenge contents for the signed-in user, with a toolbar, a
 * pull-to-refresh layout and an empty-state view. In onCreate the screen inflates its binding,
 * wires its listeners and adapter, attaches itself to the challenge view model and requests
 * contents. That view model then drives the screen through showItems, onError and the loading
 * methods. Accounts flagged as client are sent to sign-in instead, and the result comes back
 * through the registered launcher. Both lateinit view models must be assigned before onCreate
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lorvarix.ui.challenge.recent.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import app.comics.data.binding.ChallengeRecentActivityBinding
import app.comics.ui.challenge.recent.view.ChallengeRecentAdapter
import app.comics.ui.challenge.recent.view.ChallengeRecentItemClickListener
import app.comics.ui.challenge.recent.view.ChallengeRecentItemsView
import app.comics.ui.challenge.recent.view.ChallengeRecentNavigationListener
import app.comics.ui.challenge.recent.view.ChallengeRecentRefreshListener
import app.comics.ui.challenge.recent.view.ChallengeRecentResultCallback
import app.comics.ui.challenge.recent.view.ChallengeRecentRetry
import app.comics.ui.challenge.recent.di.ChallengeRecentPresenter
import app.comics.ui.challenge.recent.di.ChallengeRecentPresenterImpl
import app.comics.ui.challenge.recent.di.ChallengeRecentRepository
import app.comics.ui.challenge.recent.viewmodel.ChallengeRecentViewModel
import app.comics.ui.challenge.analytics.ChallengeRecentAnalytics
import app.comics.ui.base.BaseActivity
import app.comics.ui.base.BaseView
import app.comics.user.viewmodel.UserViewModel
import app.comics.tracking.screen.AnalyticsDefaults
import app.comics.tracking.screen.LifecycleTracker
import app.common.android.ui.util.CommonUtils
import app.common.android.ui.util.CommonUtils.findUserSession
import app.common.android.ui.util.CommonUtils.setVisible

class ChallengeRecentActivity : BaseActivity(), BaseView, ChallengeRecentItemsView {

    companion object {
        const val INITIAL_CODE = 0

        /**
         * Default arguments are read from userViewModel at call time. The client check on the next
         * lines uses the view model's token, not the token argument.
         */
        fun ChallengeRecentActivity.requestRecentContents(
            token: AuthToken = userViewModel.userToken,
            userId: Long = userViewModel.userId
        ) {
            try {
                HttpError.throwHttpErrorForUser(userViewModel.userToken.isClient)
                challengeRecentViewModel.loadRecentContents(token, userId)
            } catch (error: HttpError) {
                // Users without a signed-in account are sent to sign in first
                signInLauncher.launch(Intent(this, SignInActivity::class.java))
            }
        }
    }

    /**
     * Null when findUserSession finds no session, and then the attach call in onCreate is skipped.
     * It is first touched in onCreate, before super.onCreate.
     */
    private val presenter: ChallengeRecentPresenter? by lazy {
        (this as Activity).findUserSession()?.let {
            ChallengeRecentPresenterImpl(ChallengeRecentRepository(), it, this)
        }
    }
    private val adapter by lazy {
        ChallengeRecentAdapter(lifecycleScope, ChallengeRecentItemClickListener(this))
    }
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChallengeRecentResultCallback(this)
    )

    private val lifecycleTracker = LifecycleTracker(AnalyticsDefaults.ChallengeRecent)
    private val analytics = ChallengeRecentAnalytics()

    /**
     * Read by requestRecentContents for its default token, user id and the client check.
     */
    lateinit var userViewModel: UserViewModel
    lateinit var challengeRecentViewModel: ChallengeRecentViewModel

    private var binding: ChallengeRecentActivityBinding? = null

    override fun createSignInIntent(activity: Activity): Intent = CommonUtils.createSignInIntent(this, activity)

    override fun launchActivity(activity: Activity, intent: Intent, onFailure: () -> Unit) {
        CommonUtils.launchWithFallback(this, activity, intent, onFailure)
    }

    /**
     * Keeps a single spinner on screen: the progress bar appears only when the swipe-refresh
     * spinner is not running. It does nothing while binding is null.
     */
    override fun updateLoadingVisibility() {
        binding?.refreshLayout?.isRefreshing?.run {
            if (this) {
                binding?.progressBar?.setVisible(false)
            } else {
                binding?.progressBar?.setVisible(true)
            }
        }
    }

    /**
     * Clears both indicators, whichever one was showing.
     */
    override fun hideLoading() {
        binding?.progressBar?.setVisible(false)
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onBackPressed() {
        CommonUtils.handleBackPressed(this, this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter?.attach(this)
        // The presenter is attached before the superclass runs its own creation steps.
        super.onCreate(savedInstanceState)
        ChallengeRecentActivityBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
            setSupportActionBar(it.topAppBar)
            it.topAppBar.apply {
                setTitle(R.string.recent)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setOnClickListener(ChallengeRecentNavigationListener(this@ChallengeRecentActivity))
            }
            it.refreshLayout.apply {
                setColorSchemeColors(getColor(R.color.lzc_colorAccent))
                setOnRefreshListener(ChallengeRecentRefreshListener(this@ChallengeRecentActivity))
            }
            it.recyclerView.adapter = adapter
            // The view model is attached before the first request so that it has a view to deliver
            // results to.
            challengeRecentViewModel.attach(this)
            requestRecentContents()
        }
    }

    /**
     * The view model is detached before the superclass tears down the activity.
     */
    override fun onDestroy() {
        challengeRecentViewModel.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        lifecycleTracker.trace(this, lifecycleTracker.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Passes whether the activity is closing, so the view model can tell a final stop from a
        // move to the background.
        challengeRecentViewModel.onViewStopped(isFinishing)
    }

    /**
     * The adapter receives the list on both paths; only the empty view differs. An empty list
     * clears the adapter and shows the empty view, while one item hides it.
     */
    override fun showItems(items: List<ChallengeContent>) {
        if (items.isEmpty()) {
            binding?.empty?.setVisible(true)
            adapter.items = items
        } else {
            binding?.empty?.setVisible(false)
            adapter.items = items
        }
    }

    /**
     * An Unauthorized or AccessDenied code shows a dialog that finishes the screen on dismissal.
     * Any other remote code, and any other throwable, shows a retry dialog instead. The token and
     * userId parameters are not read here.
     */
    override fun onError(e: Throwable, token: AuthToken, userId: Long) {
        if (e is ChallengeRemoteError) {
            val code = e.code
            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                CommonUtils.showDismissDialog(AlertDialog.Builder(this)) { finish() }
            } else {
                CommonUtils.showRetryDialog(AlertDialog.Builder(this), retry = ChallengeRecentRetry(this))
            }
        } else {
            CommonUtils.showRetryDialog(AlertDialog.Builder(this), retry = ChallengeRecentRetry(this))
        }
    }
}
