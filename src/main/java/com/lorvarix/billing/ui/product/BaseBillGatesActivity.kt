/*
 * Base activity for the coin product screens. It builds a Dagger component from the application's
 * component. While started, it listens for account-update broadcasts and redraws the coin and
 * point balances. Pending purchases and balance refreshes are handed to background services. A
 * missing sign-in or an expired token shows a toast and closes the screen.
 */
package com.lorvarix.billing.ui.product

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lorvarix.analytics.firebase.beginCheckout
import com.lorvarix.auth.AccountDataUpdateService
import com.lorvarix.billing.R
import com.lorvarix.billing.service.ProcessPendingPurchaseService
import com.lorvarix.comics.LorvarixComics
import com.lorvarix.injection.components.ActivityComponent
import com.lorvarix.injection.components.DaggerActivityComponent
import com.lorvarix.injection.modules.ActivityModule

abstract class BaseBillGatesActivity<P : BaseProductMvpPresenter> : BillGatesActivity<P>() {

    /**
     * Built on first use, which needs application to be attached and to be a LorvarixComics;
     * otherwise the cast throws.
     */
    val component: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
                .activityModule(ActivityModule(this@BaseBillGatesActivity))
                .applicationComponent((application as LorvarixComics).applicationComponent())
                .build()
    }

    private val accountUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras.let {
                // A balance whose extra is absent shows as 0.
                showBalance(
                        it.getInt("com.lorvarix.intent.extra.BALANCE_COIN", 0),
                        it.getInt("com.lorvarix.intent.extra.BALANCE_POINT", 0))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reports the checkout event again.
        beginCheckout(this)
        // Registered here and unregistered in onStop, so balance updates arrive only while the
        // screen is started.
        registerReceiver(accountUpdateReceiver, IntentFilter("com.lorvarix.intent.action.ACCOUNT_DATA_UPDATED"))
    }

    override fun onStop() {
        super.onStop()
        // Must stay paired with onStart's registration, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(accountUpdateReceiver)
    }

    override fun showPointDeductedProducts() {
        super.showPointDeductedProducts()
        (adapter as ProductAdapter).apply {
            // This needs the adapter to be a ProductAdapter. The footer text is set before
            // notifyDataSetChanged so the redraw picks it up.
            setFooterDescription(getString(R.string.lzb_point_deducted_products_footer_description))
            notifyDataSetChanged()
        }
    }

    override fun requestPendingPurchase() {
        startService(Intent(this, ProcessPendingPurchaseService::class.java))
    }

    override fun requestUpdateUserBalance() {
        startService(Intent(this, AccountDataUpdateService::class.java))
    }

    override fun onNotSignedIn() {
        toast(com.lorvarix.auth.R.string.lza_msg_sign_in_required)
        finish()
    }

    override fun onTokenExpired() {
        toast(com.lorvarix.auth.R.string.lza_msg_token_expired)
        finish()
    }
}
