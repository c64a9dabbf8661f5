/*
 * Hosts the coin-product list. It sets up the toolbar, a RecyclerView backed by ProductAdapter and
 * a two-tab TabLayout, then asks a presenter supplied by a subclass to load items. The presenter
 * is created lazily and attached to this activity on first access. It is detached in onDestroy,
 * and onStart and onStop are passed on to it. The presenter drives the screen through the
 * ProductMvpView methods (products, balance, progress and error states), while tab selections and
 * product clicks go back to it. The activity result is set by comparing the balance with the coin
 * sum requested in the launching intent.
 */
package com.lorvarix.billing.ui.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.pritenor.a.a.b_2
import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.billing.R
import com.lorvarix.core.ui.dialog.LorvarixPendingDialog
import rx.Subscription

/**
 * Base activity which lists coin products and lets the user purchase them.
 *
 * @param <P> sub-type of [BaseProductMvpPresenter]
 */
abstract class BillGatesActivity<out P : BaseProductMvpPresenter>
    : AppCompatActivity(),
        TabLayout.OnTabSelectedListener,
        ProductAdapter.EventListener,
        ProductMvpView {

    /**
     * Evaluated on first access, which happens in initAdapter during onCreate; the requested coin
     * sum is read from the launching intent and is 0 when the extra is absent.
     */
    protected val adapter: ProductAdapter by lazy {
        ProductAdapter(
                this@BillGatesActivity,
                this@BillGatesActivity,
                intent.getIntExtra("requested_transaction_coin_sum", 0)
        )
    }

    /**
     * Built by initPresenter and attached to this activity on first access, so the first use in
     * onCreate also attaches the view; detachView in onDestroy is the matching step.
     */
    private val presenter: P by lazy { initPresenter().apply { attachView(this@BillGatesActivity) } }
    /**
     * Created only when the progress dialog is first shown or dismissed.
     */
    private val dlgProgress: LorvarixPendingDialog by lazy { LorvarixPendingDialog(this@BillGatesActivity) }

    /**
     * Creates [presenter] lazily.
     *
     * @return new instance of presenter
     */
    abstract fun initPresenter(): P

    /**
     * The toolbar, list and tabs are set up before loadItems so that the ProductMvpView methods,
     * which look these views up, find them in place when the presenter calls them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lzb_activity_bill_gates)

        initToolbar()
        initAdapter()
        initTabLayout()

        presenter.loadItems(this)
    }

    override fun onStart() {
        super.onStart()

        presenter.start()
    }

    override fun onStop() {
        super.onStop()

        // Passes isFinishing so the presenter is told whether this stop ends the activity.
        presenter.stop(isFinishing)
    }

    override fun onDestroy() {
        // The tab layout's b call gets this activity, the same object handed to it in
        // initTabLayout, and runs before the presenter is detached and before super.onDestroy.
        findViewById<TabLayout>(R.id.lzb_tl_activity_bill_gates)
                .b(this)

        presenter.detachView()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to b_2.a unchanged, after the framework's own handling.
        b_2.a(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts like Back; other items fall through to the default
        // handling.
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Initializes [Toolbar].
     */
    private fun initToolbar() {
        // The layout's toolbar becomes the action bar before supportActionBar is read, so the
        // block below configures that toolbar; the block is skipped if supportActionBar is null.
        setSupportActionBar(findViewById<View>(R.id.lzc_toolbar) as Toolbar)
                .apply {
                    supportActionBar?.apply {
                        a(true)
                        b(R.drawable.lzc_ic_clear_white)
                    }
                }
        setTitle(R.string.lzb_refill_coin)
    }

    /**
     * Initializes [RecyclerView] and its [Adapter].
     */
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.lzb_rv_activity_bill_gates)
                .apply {
                    layoutManager = LinearLayoutManager(this@BillGatesActivity)
                    // The RecyclerView is handed to the adapter rather than assigned directly;
                    // this is also the first access of the lazy adapter.
                    this@BillGatesActivity.adapter.setupWithRecyclerView(this)
                }
    }

    /**
     * Initializes [TabLayout].
     */
    private fun initTabLayout() {
        findViewById<TabLayout>(R.id.lzb_tl_activity_bill_gates)
                .apply {
                    // The order of these two tabs fixes positions 0 and 1, which onTabSelected
                    // maps to display modes 0 and 1.
                    a(newTab().c(R.string.lzb_general_products), true)
                    a(newTab().c(R.string.lzb_point_deducted_products))
                    a(this@BillGatesActivity)
                }
    }

    /**
     * Lets [presenter] handles [Subscription] s.
     *
     */
    operator fun Subscription.unaryPlus() {
        // Lets code in this activity write +subscription to hand a subscription to the presenter.
        presenter.addSubscription(this)
    }

    /**
     * @see ProductMvpView.setProducts
     */
    override fun setProducts(productGroups: MutableMap<String, CoinProductGroup>) {
        adapter.setGroups(productGroups)
    }

    /**
     * @see ProductMvpView.setTabLayoutVisibility
     */
    override fun setTabLayoutVisibility(visible: Boolean) {
        findViewById<TabLayout>(R.id.lzb_tl_activity_bill_gates)
                .visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * @see ProductMvpView.showBalance
     */
    override fun showBalance(coinBalance: Int, coinRedeemableBalance: Int) {
        adapter.setBalance(coinBalance, coinRedeemableBalance)
        // Only row 0 is refreshed after the balance changes, not the whole list.
        adapter.notifyItemChanged(0)

        // Only the plain coin balance is compared, not the redeemable one. Example: a requested
        // sum of 500 with a balance of 300 gives RESULT_CANCELED, and a balance of 500 gives
        // RESULT_OK. With no extra the sum is 0, so any non-negative balance gives RESULT_OK.
        val canPurchase = (coinBalance >= adapter.requestedTransactionCoinSum)
        setResult(if (canPurchase) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    /**
     * @see ProductMvpView.showProgressDialog
     */
    override fun showProgressDialog() {
        dlgProgress.show()
    }

    /**
     * @see ProductMvpView.hideProgressDialog
     */
    override fun hideProgressDialog() {
        dlgProgress.dismiss()
    }

    /**
     * @see ProductMvpView.showProgressView
     */
    override fun showProgressView() {
        findViewById<ProgressBar>(R.id.lzb_pb_activity_bill_gates)
                .visibility = View.VISIBLE
    }

    /**
     * @see ProductMvpView.hideProgressView
     */
    override fun hideProgressView() {
        findViewById<ProgressBar>(R.id.lzb_pb_activity_bill_gates)
                .visibility = View.GONE
    }

    /**
     * @see ProductMvpView.showGeneralAndPersonalizedProducts
     */
    override fun showGeneralAndPersonalizedProducts() {
        // display mode 0: general products
        adapter.setProductDisplayMode(0)
    }

    /**
     * @see ProductMvpView.showPointDeductedProducts
     */
    override fun showPointDeductedProducts() {
        // display mode 1: point-deducted products
        adapter.setProductDisplayMode(1)
    }

    /**
     * @see ProductMvpView.onRequestInitializeModule
     */
    override fun onRequestInitializeModule() {
        presenter.initBillingModule(this@BillGatesActivity)
    }

    /**
     * @see ProductMvpView.onPurchaseFinished
     */
    override fun onPurchaseFinished() {
        // The old list is cleared and redrawn empty before the reload, so stale products are not
        // shown; loadItems gets false here, unlike the one-argument call in onCreate.
        adapter.clear()
        adapter.notifyDataSetChanged()

        presenter.loadItems(this@BillGatesActivity, false)
    }

    /**
     * @see ProductMvpView.onNoNetworkConnection
     */
    override fun onNoNetworkConnection() {
        // No-network state: the message replaces both the list and the tabs.
        findViewById<TextView>(R.id.lzb_tv_activity_bill_gates_message)
                .apply {
                    text = getString(R.string.lzc_msg_no_connection)
                    visibility = View.VISIBLE
                }
        findViewById<RecyclerView>(R.id.lzb_rv_activity_bill_gates)
                .visibility = View.GONE
        findViewById<TabLayout>(R.id.lzb_tl_activity_bill_gates)
                .visibility = View.GONE
    }

    /**
     * @see ProductMvpView.onErrorApiResponse
     */
    override fun onErrorApiResponse(errorCode: Int) {
        // Uses the application context and a long toast, with the error code formatted into the
        // message.
        Toast.makeText(
                applicationContext,
                getString(R.string.lzc_fmt_msg_cannot_process_the_request, errorCode),
                Toast.LENGTH_LONG
        ).show()
    }

    /**
     * @see ProductMvpView.onUserCancelled
     */
    override fun onUserCancelled() {
        toast(R.string.lzb_msg_payment_cancelled)
    }

    /**
     * @see ProductMvpView.onUnexpectedError
     */
    override fun onUnexpectedError(throwable: Throwable) {
        // The stack trace is printed before the generic message is shown.
        throwable.printStackTrace()
        toast(R.string.lzc_msg_cannot_process_the_request)
    }

    /**
     * @see ProductMvpView.onProductClick
     */
    override fun onProductClick(product: CoinProduct) {
        // A clicked product goes straight to the presenter, with this activity as the purchase
        // host.
        presenter.purchaseProduct(this@BillGatesActivity, product)
    }

    /**
     * @see TabLayout.OnTabSelectedListener.onTabReselected
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * @see TabLayout.OnTabSelectedListener.onTabUnselected
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * @see TabLayout.OnTabSelectedListener.onTabSelected
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions match the tab order in initTabLayout; any other position throws.
        when (tab.position) {
            0 -> presenter.changeProductDisplayMode(0)
            1 -> presenter.changeProductDisplayMode(1)
            else -> throw IllegalArgumentException("Invalid position : $tab.position")
        }
    }

    /**
     * An extension on Activity so subclasses can show a toast from a string resource; it uses the
     * application context and defaults to a long duration.
     */
    protected fun Activity.toast(messageId: Int, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(applicationContext, messageId, duration).show()
    }
}
