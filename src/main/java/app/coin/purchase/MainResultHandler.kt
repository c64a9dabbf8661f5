/*
 * Turns values from the billing screen's state into UI work, choosing the branch by the action
 * code fixed at construction. Code 0 lays out banners, 1 builds the coin product groups, 2
 * connects Play Billing, 3 shows the insufficient-coin panel, 4 shows the notice message, 5 shows
 * the recommendation dialog and 6 handles closing. Any other code toggles the loading bar. Most
 * branches cast the untyped value to the type they expect, so a handler must only receive values
 * of that type. Most fragments are placed with commitNow, so they are attached before the call
 * returns.
 */
package app.coin.purchase

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ui.layout.ConstraintLayoutHelper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import analytics.AnalyticsTracker
import app.billing.coin.RecommendDialog
import app.billing.ui.BillingBannerFragment
import app.billing.ui.BillingCoinInfoFragment
import app.billing.ui.CoinProductGroupFragment
import app.billing.ui.IdentifierKey
import app.billing.ui.InsufficientCoinSumFragment
import app.billing.ui.NoticeMessageFragment
import app.billing.ui.PositionKey
import app.billing2.BillingConnectSource
import app.billing3.CallbackWrapper
import app.billing3.PurchaseFlowCallback
import app.coins.CoinProductGroup2
import app.coins.CoinProductGroupType
import app.coins.CoinProductGroupTypeLookup
import app.coins.CoinProductPosition
import app.coins.PaymentPosition
import app.listitem.ButtonTitleItem
import app.listitem.CoinProductItem
import app.menu.NavigateUpCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.tracking.events.ProductEvent
import app.screen.CoinChargeKey
import app.billing4.RecommendProductState
import com.android.billingclient.api.BillingClient
import com.lorvarix.billing.ui.PlayBillingActivity
import com.lorvarix.comics.R
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker

class MainResultHandler(
    private val activity: BillingActivityBase,
    private val action: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // An unknown action code falls through to the loading branch.
        when (action) {
            0 -> showBannerList(value as List<Pair<String, Any?>>)
            
            1 -> showCoinProductGroups(value as List<CoinProductGroup2>)
            
            2 -> {
                // Connect the billing client once it is requested
                val connected = value as Boolean
                // The connection starts only when the value is true and the activity still has a
                // request pending. The flag is cleared first, so a repeated true does not build a
                // second client.
                if (connected && activity.billingConnectionPending) {
                    activity.billingConnectionPending = false
                    // The activity must be a PlayBillingActivity, which is also set as the new
                    // client's purchases listener.
                    val billingActivity = activity as PlayBillingActivity
                    val presenter = billingActivity.presenter
                    val client = BillingClient.newBuilder(billingActivity).enablePendingPurchases()
                        .setListener(billingActivity).build()
                    // The client is wrapped in a Single built from BillingConnectSource, and its
                    // result is observed on the main thread.
                    val connection = Single.create<Any?>(BillingConnectSource(client)).observeOn(AndroidSchedulers.mainThread())
                    // Success and failure both go to PurchaseFlowCallback on the same presenter,
                    // with codes 5 and 4, each inside a CallbackWrapper (0 for success, 1 for
                    // error).
                    val onConnected = PurchaseFlowCallback(presenter, 5)
                    val onConnectedWrapper = CallbackWrapper(0, onConnected)
                    val onError = PurchaseFlowCallback(presenter, 4)
                    // The subscription is handed to the presenter's disposables.
                    presenter.addDisposable(connection.subscribe(onConnectedWrapper, CallbackWrapper(1, onError)))
                    // Unique work with KEEP leaves any consume job already queued or running under
                    // this name alone, so it is neither replaced nor duplicated.
                    WorkManager.getInstance()
                        .beginUniqueWork(
                            "unique_work_consume_pending_purchases",
                            ExistingWorkPolicy.KEEP,
                            OneTimeWorkRequest.from(ConsumePendingPurchasesWorker::class.java)
                        )
                        .enqueue()
                }
            }
            
            3 -> {
                // Only a positive count shows the panel. Zero or a negative count leaves the
                // bottom container as it is, and so does a missing binding.
                if ((value as Int) > 0) {
                    // Show coin sum fragment
                    activity.binding?.bottomContainer?.let { container ->
                        container.visibility = View.VISIBLE
                        activity.supportFragmentManager.beginTransaction()
                            .replace(container.id, InsufficientCoinSumFragment())
                            .commitNow()
                    }
                }
            }
            
            4 -> {
                // Show notice message
                activity.binding?.noticeContainer?.let { container ->
                    container.visibility = View.VISIBLE
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            container.id,
                            NoticeMessageFragment().apply {
                                // The notice fragment learns through its arguments that it sits at
                                // the bottom position.
                                arguments = bundleOf(PositionKey.Position.value to CoinProductPosition.Bottom.position)
                            }
                        )
                        .commitNow()
                }
            }
            
            5 -> {
                // Show recommendation dialog
                val state = value as RecommendProductState
                // Payment clicks in the dialog go to a CoinProductClickHandler bound to the same
                // view model.
                val clickHandler = CoinProductClickHandler(activity.viewModel)
                
                val dialog = RecommendDialog()
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog_MinWidth)
                
                // The current product and the recommended alternative are passed, each with its
                // title and description, under fixed argument keys.
                val args = Bundle()
                args.putParcelable("coin_product", state.coinProduct)
                args.putString("coin_product_title", state.coinProductTitle)
                args.putString("coin_product_desc", state.coinProductDesc)
                args.putParcelable("recommend_coin_product", state.recommendCoinProduct)
                args.putString("recommend_coin_product_title", state.recommendCoinProductTitle)
                args.putString("recommend_coin_product_desc", state.recommendCoinProductDesc)
                
                dialog.arguments = args
                dialog.paymentClickAction = clickHandler
                
                // The dialog is dropped when the fragment manager's state is already saved, so it
                // is never added after state saving.
                if (!activity.supportFragmentManager.isStateSaved) {
                    activity.supportFragmentManager.beginTransaction()
                        .add(dialog, "BillingRecommendDialog")
                        .commitAllowingStateLoss()
                }
            }
            
            6 -> {
                // Handle navigation up
                val callback = value as NavigateUpCallback
                // The value is read as a nullable Int. A positive value sets RESULT_CANCELED, zero
                // or less sets RESULT_OK, and null leaves the result unset. For example, 3 cancels
                // and 0 reports OK.
                val hasCoinSum = activity.viewModel.coinProductGroupsState.value as Int?
                if (hasCoinSum != null) {
                    if (hasCoinSum > 0) {
                        activity.setResult(android.app.Activity.RESULT_CANCELED)
                    } else {
                        activity.setResult(android.app.Activity.RESULT_OK)
                    }
                }
                
                // The close tap is tracked before navigateUp runs.
                activity.analyticsEvents.trackProductEventDefault(
                    campaign_id = CoinChargeKey.INSTANCE,
                    event = ProductEvent.Click,
                    from_item = ButtonTitleItem("닫기"), // "닫기" means Close in Korean
                    to_products = null
                )
                
                callback.navigateUp()
            }
            
            else -> {
                // Show/hide loading indicator
                val loading = value as Boolean?
                if (loading != null) {
                    // A null value leaves the progress bar as it is.
                    activity.binding?.loadingProgressBar?.setLoading(loading)
                }
            }
        }
    }
    
    /**
     * Visits every PaymentPosition in declared order and takes the first banner entry whose key
     * equals that position. That banner is shown in the matching container: top, bottom, or center
     * for any other key. Further entries with the same key, and keys matching no position, are
     * ignored.
     */
    private fun showBannerList(banners: List<Pair<String, Any?>>) {
        PaymentPosition.values().forEach { position ->
            banners.find { it.first == position.position }?.let { banner ->
                val container = when (banner.first) {
                    PaymentPosition.Top.position -> activity.binding?.topBannerContainer
                    PaymentPosition.Bottom.position -> activity.binding?.bottomBannerContainer
                    else -> activity.binding?.centerBannerContainer
                }
                
                container?.visibility = View.VISIBLE
                
                // If the fragment transaction throws, the screen backs out through the back
                // dispatcher, and finishes outright if that also throws.
                container?.id?.let { containerId ->
                    try {
                        activity.supportFragmentManager.beginTransaction()
                            .replace(
                                containerId,
                                BillingBannerFragment().apply {
                                    arguments = bundleOf(IdentifierKey.Identifier.value to position.position)
                                }
                            )
                            .commitNow()
                    } catch (e: Throwable) {
                        try {
                            activity.onBackPressedDispatcher.onBackPressed()
                        } catch (e: Throwable) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Tracks the first product of the first group, then stacks one fragment per group across two
     * constraint layouts. It also schedules a scroll to the first group whose type title equals
     * the activity's section.
     */
    private fun showCoinProductGroups(groups: List<CoinProductGroup2>) {
        // Track shown products
        val firstGroup = groups.firstOrNull()
        val firstProduct = firstGroup?.products?.firstOrNull()
        
        // No event is sent when the list is empty or the first group has no products.
        if (firstProduct != null) {
            activity.analyticsEvents.trackProductEventDefault(
                campaign_id = AnalyticsTracker.keyOf(firstProduct),
                event = ProductEvent.ShowProducts,
                from_item = CoinProductItem(firstProduct),
                to_products = groups,
                analytics = null
            )
        }
        
        // Arriving groups end any pull-to-refresh in progress.
        activity.binding?.refreshLayout?.isRefreshing = false
        
        // Show coin info fragment (billing_coin_info, which BillingBinding passes as errorContainer)
        activity.binding?.errorContainer?.let { emptyContainer ->
            emptyContainer.visibility = View.VISIBLE
            activity.supportFragmentManager.beginTransaction()
                .replace(emptyContainer.id, BillingCoinInfoFragment())
                .commitNow()
        }
        
        // Create container views for each group
        var previousId = 0
        // previousId holds the id of the last frame added, with 0 meaning none yet, and each new
        // frame is constrained below it. foundTitle limits the scroll to one group.
        var foundTitle = false
        
        groups.forEachIndexed { index, group ->
            val container = when {
                // The first two groups go into listContainer (billing_coin_product_groups_1); from the third on
                // they go into headerContainer (billing_coin_product_groups_2), where the chain restarts.
                index < 2 -> activity.binding?.listContainer
                // At index 2, previousId resets to 0 so the third group starts at the top of the
                // second container. With four groups, 0 and 1 stack in listContainer, 2 opens
                // headerContainer at its top and 3 goes below 2.
                index == 2 -> {
                    previousId = 0
                    activity.binding?.headerContainer
                }
                else -> activity.binding?.headerContainer
            }
            
            container?.let { parentContainer ->
                val newViewId = View.generateViewId()
                // Each group gets a fresh FrameLayout with a generated id to host its fragment.
                val frameLayout = FrameLayout(activity).apply {
                    id = newViewId
                }
                
                // Width 0 (match constraints) between the parent's start and end, below the previous group
                // (the parent's top for the first one in a container).
                ConstraintLayoutHelper.addViewWithConstraints(parentContainer, frameLayout, 0, 0, previousId, 0, 0)
                
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        newViewId,
                        CoinProductGroupFragment.instantiate(group.groupId)
                    )
                    .commitNow()
                
                // previousId advances only when a container exists, so a missing container leaves
                // the chain where it was.
                previousId = newViewId
            }
            
            // Check if this group's type matches the target section
            val productType = CoinProductGroupTypeLookup.findByType(group.type)
            // Clearing section after the first match means a later delivery of groups does not
            // scroll again.
            if (productType != null && 
                productType.title == activity.section && 
                !foundTitle) {
                
                activity.section = null
                foundTitle = true
                
                // The id is copied because previousId keeps changing as the loop goes on. The
                // scroll runs 200 ms later, after the frames just added have had a chance to be
                // laid out.
                val targetViewId = previousId
                activity.binding?.scrollView?.postDelayed(
                    Runnable { scrollToGroup(targetViewId) },
                    200L
                )
            }
        }
    }

    /** Scrolls the coin shop so the group container [viewId] comes to the top. */
    private fun scrollToGroup(viewId: Int) {
        // Does nothing if the scroll view or the target view is gone.
        val scrollView = activity.binding?.scrollView ?: return
        val target = activity.findViewById<View>(viewId) ?: return
        val rect = android.graphics.Rect()
        // Mapping the drawing rect makes rect.top the target's top within the scroll view's
        // content, which is the value smoothScrollTo takes.
        target.getDrawingRect(rect)
        scrollView.offsetDescendantRectToMyCoords(target, rect)
        scrollView.smoothScrollTo(0, rect.top)
    }
}
