/*
 * Base activity for a coin shop screen: it injects its dependencies, inflates a data-bound layout,
 * and connects each PaymentViewModel LiveData to a result handler. resetScreen clears the shop
 * fragments and containers, then reloads the view model; it runs on start, on the retry button and
 * on pull-to-refresh. startPurchase sends Play in-app purchases to the presenter and every other
 * method to a web payment activity opened through showLauncher. onPurchaseComplete reports the
 * sale to Firebase, the ecommerce tracker, Facebook and, in one locale, Adjust, then queues a
 * balance sync and posts a delayed action.
 */
package app.coin.purchase

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import analytics3.AnalyticsEvent as AdjustEventToken
import app.auth.UserSessionRepository
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.api.common.enums.Store
import com.lorvarix.billing.ui.PlayBillingActivity
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import com.lorvarix.ui.webview.WebPaymentActivity
import app.databinding.MainContentBinding2 as BillingActivityBinding
import app.eltetec.ActivityComponent
import app.tracking.events.ProductEvent
import app.common.getIntentValue
import items.EcommerceItemFactory
import java.math.BigDecimal
import java.util.Calendar
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listitem.PaymentItem
import app.binding2.LocalePreferences
import com.lorvarix.library.core.LorvarixLocaleType
import auth.ArtistNavigator
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.BillingRoute
import app.inapp.view.ScreenTracker
import tracking.EventTracker
import analytics.AnalyticsProduct as FacebookPurchase
import app.billing.ui.ViewBindingFragment
import app.billing4.PaymentViewModel

abstract class BillingActivityBase : AppCompatActivity() {

    private val sessionTracker = ScreenTracker(BillingRoute.INSTANCE)

    private val eventMapper = AnalyticsTracker()

    /** The shop's analytics, for the result handlers. */
    val analyticsEvents: AnalyticsTracker get() = eventMapper

    /**
     * Lazily resolves the component from BillingInitAction kind 0; if the result is not an
     * ActivityComponent it is null, injection is skipped, and the first read of any lateinit field
     * below throws.
     */
    private val componentHolder: Lazy<ActivityComponent?> = lazy { BillingInitAction(this, 0)() as? ActivityComponent }

    @Inject
    lateinit var userViewModel: UserSessionRepository

    @Inject
    lateinit var localeProvider: LocalePreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var store: Store

    val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    @JvmField
    var binding: BillingActivityBinding? = null

    var section: String? = null

    /**
     * Launchers must be registered as fields, before the activity is started; each handler casts
     * this to PlayBillingActivity, so the concrete subclass has to be one or construction throws.
     */
    private val webPaymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this as PlayBillingActivity, 0) as ActivityResultCallback<ActivityResult>)

    val showLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this as PlayBillingActivity, 1) as ActivityResultCallback<ActivityResult>)

    val finishLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this as PlayBillingActivity, 2) as ActivityResultCallback<ActivityResult>)

    private var ready = true

    /** True until the Play billing client is first connected (MainResultHandler kind 2). */
    var billingConnectionPending = true

    final override fun attachBaseContext(newBase: Context) {
        // Falls back to the unmodified context when no localized context is returned.
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before the activity state is restored.
        componentHolder.value?.inject(this)

        super.onCreate(savedInstanceState)

        // Back presses are routed to MainResultHandler kind 6 through the navigate-up callback,
        // scoped to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, MainResultHandler(this, 6), 2))

        addMenuProvider(ToolbarMenuProvider(null, BillingInitAction(this, 1), null, 11), this)

        // The binding is inflated without a parent, given the view model and this activity as
        // lifecycle owner so its LiveData expressions update, and then set as content.
        binding = BillingActivityBinding.inflate(layoutInflater, null, false).apply {
            setViewModel(this@BillingActivityBase.viewModel)
            lifecycleOwner = this@BillingActivityBase
        }.also {
            setContentView(it.root)
        }

        // Cannot be null right after the assignment above; the check only narrows the type for the
        // toolbar setup.
        val b = binding ?: throw IllegalArgumentException("View binding is not initialized.")
        setSupportActionBar(b.errorIndicator.toolbar)
        supportActionBar?.run {
            title = getString(R.string.common_billing)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.close_icon)
        }

        // Reads the optional section extra, which is null when the intent has none.
        section = intent.getIntentValue(PurchaseReason.Section)
        binding?.loadingIndicator?.actionButton?.setOnClickListener {
            resetScreen()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            resetScreen()
        }

        viewModel.paymentMessageEvents.observe(this, Observer(MainResultHandler(this, 2)))

        viewModel.paymentMessageLiveData.observe(this, Observer(PaymentMessageHandler(this)))

        viewModel.coinProductGroupsState.observe(this, Observer(MainResultHandler(this, 3)))

        viewModel.paymentMethodsState.observe(this, Observer(MainResultHandler(this, 1)))

        viewModel.recommendProductState.observe(this, Observer(MainResultHandler(this, 0)))

        viewModel.userBalanceState.observe(this, Observer(MainResultHandler(this, 4)))

        viewModel.coinProductState.observe(this, Observer(MainResultHandler(this, 5)))

        viewModel.paymentBannerLiveData.observe(this, Observer(PaymentBannerHandler(this)))

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // A product with exactly one payment method starts its purchase at once; otherwise the
            // method chooser opens (RecentStateCollector kind 17).
            ProductStateCollector(this@BillingActivityBase).invoke(this)
        }
    }

    override fun onDestroy() {
        // Dropping the binding here lets the null-safe calls elsewhere, such as the delayed post
        // in onPurchaseComplete, skip work after destruction.
        binding = null
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        sessionTracker.trackScreen(this)
    }

    final override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning to the screen always rebuilds it from a
        // fresh load.
        resetScreen()
    }

    fun resetScreen() {
        supportFragmentManager.fragments.forEach {
            if (it is ViewBindingFragment) {
                // Removal is committed synchronously and allowed after state save, so the
                // fragments are gone before the containers are cleared and the reload starts, even
                // if the state was already saved.
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
        }
        binding?.listContainer?.removeAllViewsInLayout()
        binding?.headerContainer?.removeAllViewsInLayout()
        // Selects the tab from the int extra keyed by InsufficientCoinSum's value, or tab 0 when
        // the extra is absent.
        viewModel.selectTab(intent.getIntExtra(PurchaseReason.InsufficientCoinSum.value, 0))
        viewModel.reload()
    }

    fun startPurchase(product: CoinProduct, method: PaymentMethod) {
        val methodLabel = store.paymentMethod(method.method)
        // Every purchase attempt is tracked before routing, whatever the method.
        EventTracker.track(eventMapper.toCategory(product), ProductEvent.PurchaseProduct, PaymentItem(method.method), null, product, 16)
        // Only the exact method string "inapp" goes to Play billing; any other value opens the web
        // payment screen, whose result reaches ActivityResultHandler kind 1.
        if (method.method == "inapp") {
            (this as PlayBillingActivity).presenter.startInAppPurchase(product)
        } else {
            val intent = Intent(this@BillingActivityBase, WebPaymentActivity::class.java).apply {
                putExtra("key_coin_product", product)
                putExtra("method", method)
            }
            showLauncher.launch(intent)
        }
    }

    fun onPurchaseComplete(methodName: String, product: CoinProduct) {
        val uid = userViewModel.userId
        val method = store.paymentMethod(methodName)
        val category = eventMapper.toCategory(product)
        val action = ProductEvent.PurchasedProduct
        // Missing coin or bonus amounts count as 0, so a product with 100 coins and no bonus
        // yields an item of 100 and 0.
        val item = EcommerceItemFactory.create(category, product.coinAmount ?: 0, product.bonusAmount ?: 0)
        val ecommerce = EventTracker.ecommerce

        val analytics = Firebase.analytics
        val parameters = ParametersBuilder()
        val timeInMillis = Calendar.getInstance().timeInMillis
        // The id joins product id, user id and current millis, for example product 7, user u1 at
        // 123456 gives 7_u1_123456, so repeat purchases of one product get distinct ids.
        parameters.param("transaction_id", "${product.id}_${uid}_$timeInMillis")
        parameters.param("currency", product.currency)
        parameters.param("value", product.price)
        // The item quantity is coins plus bonus, for example 100 + 10 gives 110.
        parameters.param("items", arrayOf(ecommerce.itemBundle(item.name, item.coin + item.bonusCoin, method, product)))
        parameters.param("event_category", "\ucf54\uc778\ucda9\uc804")
        parameters.param("event_action", "purchase.purchased")
        ecommerce.putDefaultParams(parameters, product.itemName())
        analytics.logEvent("purchase", parameters.bundle)
        ecommerce.trackProductAction(category.value, action.value, product, method)

        // A missing title becomes an empty string and a missing type becomes "unknown".
        val purchase = FacebookPurchase(
            product.id,
            product.title ?: "",
            Store.find(product.store).name,
            product.type ?: "unknown",
            product.coinQuantity,
            product.bonusQuantity,
            product.price,
            product.currency
        )
        val currency = purchase.currency
        val value = purchase.price
        try {
            if (FacebookSdk.isInitialized()) {
                AppEventsLogger.newLogger(this)
                    .logPurchase(BigDecimal(value.toString()), Currency.getInstance(currency), purchase.toBundle())
            }
        } catch (e: Throwable) {
        }
        // Any throw from the Facebook block is caught and ignored, so this reporting and the
        // balance sync still run.
        try {
            // Purchase revenue is reported to Adjust only for this locale.
            when (LorvarixLocaleType.fromLocale(java.util.Locale.getDefault())) {
                LorvarixLocaleType.KOREA -> {
                    val event = AdjustEvent(AdjustEventToken.Purchased.token)
                    event.setRevenue(value, currency)
                    Adjust.trackEvent(event)
                }
                else -> Unit
            }
        } catch (e: Throwable) {
        }

        applicationContext?.also {
            // REPLACE cancels a pending or running balance sync under this unique name, so each
            // purchase leaves one fresh sync queued.
            WorkManager.getInstance(it).beginUniqueWork(
                "unique_work_sync_user_balance",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(SyncUserBalanceWorker::class.java)
            ).enqueue()
        }
        // Posting on the root view means nothing runs if the binding was already cleared;
        // DelayedAction kind 0 fires about 200 ms later.
        binding?.root?.postDelayed(DelayedAction(this, 0), 200L)
    }

    /**
     * Forwards to the shared tracker's purchase-start events with the given context, product,
     * store and method.
     */
    fun trackPurchaseEvent(context: Context, index: Int, product: CoinProduct, store: String, method: String) {
        eventMapper.trackPurchaseStartEvents(context, 2, product, store, method)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
