/*
 * Shows the coin refill screen: linked notice and info texts above a paged history list with
 * pull-to-refresh. A component built from the user session injects the view model. Observer
 * classes watch its history and loading-state data, while a loading callback toggles the progress
 * bar, the refresh spinner and the adapter's loading flag. The first history page is requested at
 * the end of onCreate, later pages come through requestHistoryPage, and the view model is disposed
 * in onDestroy.
 */
package com.lorvarix.ui.coinrefill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvarix.comics.R
import d.a.a.f.CoinRefillBinding
import d.a.b.f.BaseActivity
import d.a.b.f.ContentView
import d.a.b.f.LoginRequester
import d.a.b.i.CoinRefillAdapter
import d.a.b.i.CoinRefillHistoryObserver
import d.a.b.i.CoinRefillLoadingObserver
import d.a.b.i.CoinRefillRefreshListener
import d.a.b.i.CoinRefillResultCallback
import d.a.b.i.CoinRefillViewModel
import d.a.b.i.n.CoinRefillComponent
import d.a.b.i.n.CoinRefillComponentImpl
import d.a.b.i.n.CoinRefillComponentModule
import d.a.h.b.ErrorHandler
import d.a.h.b.MessageDialogHost
import d.a.n.f.AnalyticsDefaults
import d.a.n.f.LifecycleTracker
import d.i.b.f.b.CommonUtils

class CoinRefillActivity : BaseActivity(), LoginRequester, ContentView, MessageDialogHost {

    private val errorHandler = ErrorHandler()
    private val analytics = LifecycleTracker(AnalyticsDefaults.CoinRefill)

    private var binding: CoinRefillBinding? = null

    /**
     * Built lazily, and only when a user session exists; with no session, injection is skipped.
     */
    private val lazyComponent: CoinRefillComponent? by lazy {
        CommonUtils.getUserSession(this)?.let { CoinRefillComponentImpl(CoinRefillComponentModule(), it, this) }
    }

    /**
     * Created at construction with this activity passed twice. Its loading flag is kept in step
     * with the view model's loading state in onCreate.
     */
    private val adapter = CoinRefillAdapter(this, this)

    lateinit var coinRefillViewModel: CoinRefillViewModel

    /**
     * Registered as a field, before the activity starts, with results sent to
     * CoinRefillResultCallback.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            CoinRefillResultCallback(this))

    override fun getLoginIntent(activity: Activity): Intent = CommonUtils.getLoginIntent(this, activity)

    /**
     * Request to coin refill history view model
     */
    override fun requestHistoryPage(offset: Int) {
        // Forwards the offset to the view model; onCreate calls the same request with no argument
        // for the first page.
        coinRefillViewModel.requestCoinRefillHistory(offset)
    }

    override fun onBackPressed() = CommonUtils.showExitDialog(this, this) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the view model is set before anything below
        // reads it.
        lazyComponent?.inject(this)
        super.onCreate(savedInstanceState)

        binding = CoinRefillBinding.inflate(layoutInflater).apply {
            setContentView(root)
            p1(findViewById<Toolbar>(R.id.lzc_toolbar))

            l1()?.let {
                it.u(getString(R.string.coin_refill_info_title))
                it.n(true)
                it.q(R.drawable.lzc_ic_clear_white)
            }
        }

        coinRefillViewModel.apply {
            historyData.observe(this@CoinRefillActivity, CoinRefillHistoryObserver(this@CoinRefillActivity))
            loadingState.observe(this@CoinRefillActivity, CoinRefillLoadingObserver(this@CoinRefillActivity))
            // A null loading value and a missing binding are both ignored. While loading, the
            // progress bar is shown only when the pull-to-refresh spinner is not already running,
            // so a refresh shows just its own spinner. When loading ends, both indicators are
            // cleared together.
            observeLoading(this@CoinRefillActivity) { isLoading ->
                binding?.let { binding ->
                    isLoading?.let { loading ->
                        if (loading) {
                            if (!binding.refreshLayout.isRefreshing)
                                CommonUtils.setVisible(binding.coinRefillProgress, true)
                            adapter.isLoading = true
                        } else if (!loading) {
                            CommonUtils.setVisible(binding.coinRefillProgress, false)
                            binding.refreshLayout.isRefreshing = false
                            adapter.isLoading = false
                        }
                    }
                }
            }
        }

        // One LinkMovementMethod instance is shared by both texts; setting it is what lets the
        // links made by toLinkedText respond to taps.
        val movementMethod = LinkMovementMethod.getInstance()
        binding?.apply {
            refillNotice?.let {
                it.text = CommonUtils.toLinkedText(it.text.toString())
                it.movementMethod = movementMethod
            }

            refillInfo?.let {
                it.text = CommonUtils.toLinkedText(it.text.toString())
                it.movementMethod = movementMethod
            }

            historyList?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }

            refreshLayout?.let {
                it.setOnRefreshListener(CoinRefillRefreshListener(this@CoinRefillActivity))
            }
        }

        // Called with no offset to load the first page, after the observers and the list are set
        // up.
        coinRefillViewModel.requestCoinRefillHistory()
    }

    override fun onDestroy() {
        // Releases the view model's work before the activity is destroyed.
        coinRefillViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        analytics.trackScreen(this, analytics.screen)
        super.onResume()
    }

    override fun requireLogin(activity: Activity, intent: Intent?, action: () -> Unit) = CommonUtils.requireLoginThen(
            this,
            activity,
            intent,
            action)

    override fun Activity.showErrorMessage(
            message: String,
            isContentEmpty: Boolean,
            action: (() -> Unit)?) = errorHandler.run { this@showErrorMessage.showErrorMessage(message, isContentEmpty, action) }

    /**
     * Passes the activity the extension is called on, which need not be this screen, to the error
     * handler.
     */
    fun Activity.handleError(
            throwable: Throwable,
            isContentEmpty: Boolean) = errorHandler.handleError(this, throwable, isContentEmpty)

    companion object {
        const val DEFAULT_INT = 0
    }
}
