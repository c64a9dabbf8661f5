/*
 * Lets the user pick several episodes of one comic and buy them together. onCreate reads the
 * comic, episodes, reward scopes and sort order from the launching intent and builds a
 * BulkPurchaseAdapter from them. The pay menu item is enabled only while the selection is
 * non-empty. Tapping it opens an EpisodePurchaseDialog whose listeners forward to
 * EpisodePurchaseViewModel, and the ViewModel's callbacks and LiveData are handled by helper
 * classes that each receive this activity. Purchase errors lead to a coin top-up screen under
 * request code 1536, a finish that returns the first episode id, or a generic error display.
 */
package com.lorvarix.ui.purchase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.analytics.event.SpendCurrencyEvent
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.Purchase
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.TransferEpisode
import com.lorvarix.comics.R
import com.lorvarix.comics.databinding.ActivityBulkPurchaseBinding
import com.lorvarix.core.error.LorvarixContentError
import com.lorvarix.core.error.LorvarixPurchaseError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.widget.ChipBar
import com.lorvarix.extensions.setVisible
import com.lorvarix.sherlock.referrer.SpendingScreenReferrer
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.tracking.log
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.episodelist.model.EpisodeOrder
import com.lorvarix.ui.purchase.dialog.EpisodePurchaseDialog
import com.lorvarix.ui.purchase.dialog.EpisodePurchaseDialogType
import com.lorvarix.ui.purchase.viewmodel.EpisodePurchaseViewModel
import java.util.Locale
import javax.inject.Inject

class BulkPurchaseActivity : BaseActivity() {

    override fun getScreen(): Screen = Screen.ComicBulkPurchase

    /**
     * Assigned in onCreate before any view lookup, so nothing may read it earlier.
     */
    private lateinit var activityBulkPurchaseBinding: ActivityBulkPurchaseBinding

    @Inject
    lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel

    /**
     * Stays null if onCreate returns early because the comic extra is missing.
     */
    private var bulkPurchaseAdapter: BulkPurchaseAdapter? = null
    /**
     * Captured in onPrepareOptionsMenu so enableControlMenuItem can re-enable the pay item after a
     * dialog or error.
     */
    private var purchaseMenuItem: MenuItem? = null

    /**
     * Replaced each time a dialog is shown, so a top-up result refreshes only the most recent
     * dialog.
     */
    private var episodePurchaseDialog: EpisodePurchaseDialog? = null

    /**
     * Built on first access, which is the listener assignment in onCreate.
     */
    private val titlePopupMenu: PopupMenu by lazy(TitlePopupMenuFactory(this))
    private val itemClickAction: (Int, String) -> Unit = ItemClickAction(this)

    /**
     * Returns the activity itself, so every ViewModel observer registered below stops with this
     * activity's lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Only a successful result under 1536 is handled here: the open dialog is refreshed so it sees
     * the new coin balance. If no dialog exists yet, the safe call skips it. All other results go
     * to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Request code for the coin top-up screen
            if (1536 == requestCode) {
                episodePurchaseDialog?.refresh()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBulkPurchaseBinding = ActivityBulkPurchaseBinding.inflate(layoutInflater)
        setContentView(activityBulkPurchaseBinding.root)

        injector.inject(this)

        val toolbar: Toolbar? = findViewById(R.id.tb_activity_bulk_puchase)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // If the comic is missing, the activity finishes before any adapter, listener or observer
        // is set up.
        val comic: Comic? = intent.getParcelableExtra("content")
        if (comic == null) {
            finish()
            return
        }

        // Each array element is cast to TransferEpisode, so a parcelable of another type throws
        // ClassCastException. A missing extra gives an empty list.
        val ascEpisodeOrder = intent.getParcelableArrayExtra("episodes")
            ?.map { (it as TransferEpisode).toBaseEpisode() }
            ?.toList()
            ?: emptyList()

        val rewardScopes = intent.getParcelableArrayListExtra<BulkPurchaseRewardScope>("reward_scopes")
            ?.toTypedArray()?.toList() ?: emptyList()

        // A missing or unrecognised value falls back to DESCEND, the same as an explicit descend
        // value.
        val episodeOrder: EpisodeOrder = when (intent.getStringExtra("order_by_ascending_v2")) {
            EpisodeOrder.ASCEND.queryValue() -> {
                EpisodeOrder.ASCEND
            }
            EpisodeOrder.DESCEND.queryValue() -> {
                EpisodeOrder.DESCEND
            }
            else -> {
                EpisodeOrder.DESCEND
            }
        }
        bulkPurchaseAdapter = BulkPurchaseAdapter(comic!!, episodeOrder, userInfo, ascEpisodeOrder, rewardScopes, itemClickAction)

        val recyclerView: RecyclerView? = findViewById(R.id.rv_activity_bulk_purchase)
        recyclerView?.adapter = bulkPurchaseAdapter

        val dropDown: ConstraintLayout? = findViewById(R.id.crl_activity_bulk_purchase_drop_down)
        dropDown?.setOnClickListener(DropDownClickListener(this))

        titlePopupMenu.setOnMenuItemClickListener(TitleMenuItemClickListener(this))

        // The adapter was just assigned, so this block always runs. It draws the preview from the
        // adapter's starting selection and hides the reminder chip. invalidateOptionsMenu makes
        // onPrepareOptionsMenu set the pay item's enabled state.
        bulkPurchaseAdapter?.let {
            val cbTodayKeep: ChipBar? = findViewById(R.id.cb_activity_bulk_purchase)
            cbTodayKeep?.setTextColor(R.color.chip_bar_text)
            updatePurchasePreview(selectedItemCount = it.selectedItemCount(), coinSum = it.coinSum(), rewardPoint = it.rewardPoint())
            invalidateOptionsMenu()
            hideRewardReminder()
        }

        // Subscribed last, once the adapter and views exist for the observers to update.
        subscribeEpisodePurchaseViewModel(episodePurchaseViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_bulk_purchase, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaving through the up arrow reports the screen as cancelled to the caller.
                setResult(RESULT_CANCELED)
                finish()
                true
            }
            R.id.action_pay -> {
                // Disabled at once to block repeated taps. showEpisodePurchaseDialog and showError
                // turn it back on through enableControlMenuItem.
                item.isEnabled = false
                bulkPurchaseAdapter?.let {
                    // The adapter's selection is reversed before it reaches the dialog. For
                    // example, a selection [a, b, c] becomes [c, b, a], so the dialog's "latest"
                    // episode, taken as the last element, is a.
                    val purchaseDialogEpisodes = it.selectedEpisodes().toList().reversed().toTypedArray()
                    val episodePurchaseDialogType =
                        if (purchaseDialogEpisodes.size == 1) EpisodePurchaseDialogType.SINGLE else EpisodePurchaseDialogType.BULK
                    showEpisodePurchaseDialog(
                        it.comic(),
                        episodePurchaseDialogType,
                        purchaseDialogEpisodes,
                        it.rewardPoint()
                    )
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.action_pay)
        // Throws if the menu is prepared while the adapter is null, for example after onCreate
        // finished early on a missing comic.
        val adapter = bulkPurchaseAdapter
            ?: throw UninitializedPropertyAccessException("lateinit property bulkPurchaseAdapter has not been initialized")

        // With zero selected episodes the pay item stays disabled.
        menuItem.isEnabled = adapter.selectedItemCount() > 0
        purchaseMenuItem = menuItem
        return true
    }

    /**
     * The title joins two plural strings with a space. For example, 3 items costing 150 coins
     * gives the item-count text for 3 followed by the sum text for 150.
     */
    private fun updatePurchasePreview(selectedItemCount: Int, coinSum: Int, rewardPoint: Int) {
        val purchaseTitle: AppCompatTextView = findViewById(R.id.tv_activity_bulk_purchase_title)
        purchaseTitle.text = String.format(
            Locale.US, "%s %s",
            resources.getQuantityString(R.plurals.format_bulk_purchase_selected_item_count, selectedItemCount, selectedItemCount),
            resources.getQuantityString(R.plurals.format_sum, coinSum, coinSum)
        )

        val purchaseSubtitle: AppCompatTextView? = findViewById(R.id.tv_activity_bulk_purchase_subtitle)
        purchaseSubtitle?.let {
            // The subtitle is hidden when rewardPoint is 0, but its text is still updated either
            // way.
            it.setVisible(rewardPoint != 0)
            it.text = String.format(
                Locale.US, it.resources.getQuantityString(R.plurals.format_bulk_purchase_reward, rewardPoint, rewardPoint)
            )
        }
    }

    private fun showEpisodePurchaseDialog(comic: Comic, selectedType: EpisodePurchaseDialogType, selectedEpisodes: Array<BaseEpisode<out DisplayInfo>>, rewardPoint: Int) {
        val purchaseListener = PurchaseListener(episodePurchaseViewModel)
        val dismissListener = DismissListener(episodePurchaseViewModel)
        // Indexing the last element throws on an empty array. Callers reach this only through the
        // pay item, which requires at least one selection.
        val latestEpisode = selectedEpisodes[selectedEpisodes.size - 1]
        val paymentResultListener = PaymentResultListener(comic, latestEpisode, this)

        val dialog = EpisodePurchaseDialog.newInstance(comic, selectedType, rewardPoint, selectedEpisodes, -1L, false, false, purchaseListener, dismissListener, paymentResultListener)

        // Any earlier dialog under the same tag is removed first, so only one purchase dialog is
        // attached. The removal and the add are committed as separate transactions.
        supportFragmentManager.apply {
            findFragmentByTag("EpisodePurchaseDialog")?.let { previousFragment ->
                beginTransaction().remove(previousFragment).commit()
            }
            beginTransaction().add(dialog, "EpisodePurchaseDialog").commit()
        }
        episodePurchaseDialog = dialog

        // The pay item is turned back on once the dialog has been queued.
        enableControlMenuItem()
    }

    private fun logPurchaseEpisode(purchase: Purchase, episodeList: List<SpendCurrencyEvent.Item>, comic: Comic) {
        // Records the spend with the BULK referrer so it is told apart from single-episode spends.
        log(purchase, comic, episodeList, SpendingScreenReferrer.BULK)
    }

    private fun hideRewardReminder() {
        val chipBar: ChipBar? = findViewById(R.id.cb_activity_bulk_purchase)
        chipBar?.hide()
    }

    private fun showRewardReminder(minItemCountForReward: Int) {
        val chipBar: ChipBar? = findViewById(R.id.cb_activity_bulk_purchase)
        chipBar?.let {
            // The chip text is chosen by plural form using the minimum item count needed for the
            // reward.
            val text = it.resources.getQuantityString(R.plurals.comic_first_day_reward_chip_bar_text, minItemCountForReward, minItemCountForReward)
            it.setText(text)
            it.show()
        }
    }

    /**
     * Hands the error to the base class's error consumer, then re-enables the pay item so the user
     * can retry.
     */
    fun showError(throwable: Throwable) {
        errorConsumer().accept(throwable)
        enableControlMenuItem()
    }

    private fun enableControlMenuItem() {
        purchaseMenuItem?.isEnabled = true
    }

    private fun showErrorWithComicData(e: Throwable, firstEpisode: BaseEpisode<out DisplayInfo>) {
        when (e) {
            is LorvarixPurchaseError -> {
                // Detail code for an insufficient coin balance
                if (e.detail == 7) {
                    val action = Intent(
                        Intent.ACTION_VIEW,
                        Uri.Builder()
                            .scheme("lorvarix")
                            .authority("payment")
                            .appendQueryParameter("requested_insufficient_coin_sum", e.amout.toString())
                            .build()
                    )
                    LorvarixIntent.startActivityForResult(this, action, 1536)
                }
            }
            is LorvarixContentError -> {
                // A content error returns RESULT_OK with the given episode's id under
                // first_episode_id, shows a toast and closes the screen.
                val intent = Intent()
                intent.putExtra("first_episode_id", firstEpisode.id)
                showShortToast(R.string.purchase_error_deleted_content)
                setResult(RESULT_OK, intent)
                finish()
            }
            else -> {
                showError(e)
            }
        }
    }

    private fun subscribeEpisodePurchaseViewModel(episodePurchaseViewModel: EpisodePurchaseViewModel) {
        // Registers two callbacks and three LiveData observers, all bound to this activity's
        // lifecycle and each built with the activity as its target.
        with(episodePurchaseViewModel) {
            setOnPurchaseSuccess(lifecycleOwner, PurchaseSuccessCallback(this@BulkPurchaseActivity))
            setOnPurchaseError(lifecycleOwner, PurchaseErrorCallback(this@BulkPurchaseActivity))
            purchaseResult.observe(lifecycleOwner, PurchaseResultObserver(this@BulkPurchaseActivity))
            rewardPoint.observe(lifecycleOwner, RewardPointObserver(this@BulkPurchaseActivity))
            coinSum.observe(lifecycleOwner, CoinSumObserver(this@BulkPurchaseActivity))
        }
    }

    companion object
}
