/*
 * Shows the payment-method picker for a coin product passed in the launching intent. onCreate
 * takes its dependencies from the component, inflates the layout, sets up the toolbar and grid,
 * and then turns the intent's payment methods into selectable items. An item is preselected by the
 * stored preference, then by the method's own default flag, then by position. The items feed an
 * adapter, which is bound into the layout inside a PaymentViewModel together with the product, the
 * banner, handlers and trackers. Banner clicks are collected in lifecycleScope,
 * onConfigurationChanged recomputes the grid columns, and onResume records a screen view.
 */
package com.lorvarix.ui.billing.method

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.common.getParcelableExtraEx
import util.setTabletOrientation
import app.component.PaymentMethodComponent
import app.databinding.ComicDetailBinding3 as ComicDetailBinding
import app.error.BaseActivity
import app.inapp.view.ScreenTracker
import app.navigation.BillingPaymentMethodRoute
import app.navigation2.NavigationIntents
import app.navigator.Navigator
import app.payment.ui.AgreementChangeTracker
import app.payment.ui.GridSpacingDecoration
import app.payment.ui.OpenPaymentBannerAction
import app.payment.ui.PaymentMethodNavigator
import app.payment.ui.PaymentMethodResultHandler
import app.payment.ui.PaymentPreferenceKey
import app.push.Preconditions
import analytics.AnalyticsEvents
import app.listitem.ComponentBase
import app.screen.TrackingBaseKey
import app.tracking.events.ProductEvent
import billing.PaymentMethodItem
import billing.PaymentViewModel
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.util.MinWidthGridLayoutManager
import kotlin.jvm.internal.b0_2
import payment.method.PaymentMethodAdapter

class PaymentMethodActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 0
        /** The request code under the name the payment banner and result handlers read it by. */
        const val initialState = REQUEST_CODE
    }

    /**
     * Screen tracker for the payment-method route; onResume calls track on it at every resume.
     */
    val viewModel = ScreenTracker(BillingPaymentMethodRoute.INSTANCE)

    val analytics = NavigationIntents

    /**
     * Used by dismissAction to navigate up to this activity's parent.
     */
    val navigator = Navigator()

    /**
     * Built lazily on first access in onCreate. The lateinit fields below are assigned only when
     * it is non-null, and onCreate later reads sharedPreferences, so a component is required.
     */
    val component: PaymentMethodComponent? by lazy {
        PaymentMethodComponent.create(this)
    }

    lateinit var sharedPreferences: SharedPreferences
    lateinit var settings: ServerEnvironment
    lateinit var locale: LocalePreferences
    /**
     * Null until onCreate inflates the layout; setupGridLayout uses safe calls, so it does nothing
     * before then.
     */
    var binding: ComicDetailBinding? = null

    /** The server the screen's terms and privacy links open on. */
    val server: ServerEnvironment get() = settings

    /** Records a product event of this screen; no product list or product goes with it. */
    fun trackProductEventDefault(category: TrackingBaseKey, action: ProductEvent, label: ComponentBase) =
        AnalyticsEvents.trackProductEventDefault(category, action, label, null, null, 0x30)

    /**
     * Each call returns a new lambda, and invoking that inner lambda performs the navigation.
     */
    val dismissAction: () -> (() -> Unit) = {
        {
            navigator.navigateUpTo(this)
        }
    }

    /**
     * Example: 1080 px at density 2.625 is about 411 dp, which gives 3 columns. A width under 104
     * dp gives 0, which is raised to 1.
     */
    fun setupGridLayout() {
        binding?.genreList?.apply {
            val displayMetrics = resources.displayMetrics
            // One column per 104dp of screen width, at least one
            val spanCount = maxOf(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
            val gridLayoutManager = MinWidthGridLayoutManager.createCanNotScrollVertically(context, spanCount)

            layoutManager = gridLayoutManager

            // Runs again on every configuration change, so the guard keeps spacing from being
            // added more than once.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration(this, gridLayoutManager))
            }
        }
    }

    /**
     * Recomputes the column count for the new width, and the invalidate forces the list to redraw
     * with it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        setupGridLayout()
        binding?.genreList?.invalidate()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        // Dependencies are assigned before super.onCreate runs.
        component?.let { activityComponent ->
            val appComponent = activityComponent.appComponent
            sharedPreferences = Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences)
            settings = Preconditions.checkNotNullFromComponent(appComponent.serverApi)
            locale = Preconditions.checkNotNullFromComponent(appComponent.imageLoader)
        }

        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root becomes the content view on the next step.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.payment_method_activity,
            null, false)

        setContentView(binding?.root)

        setSupportActionBar(findViewById(R.id.default_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.payment_method_title)
            setDisplayHomeAsUpEnabled(true)
        }

        setupGridLayout()

        val coinProduct = intent.getParcelableExtraEx<CoinProduct>(PaymentPreferenceKey.CoinProduct)

        if (coinProduct == null) {
            // Without a product the screen closes, so no list, binding data or click handling is
            // set up.
            finish()
        } else {
            val paymentMethods = intent.getParcelableArrayListExtra<PaymentMethod>(PaymentPreferenceKey.PaymentMethods.value)?.toList() ?: emptyList()

            val defaultPaymentMethodId = sharedPreferences.getString("default_payment_method_id", "") ?: ""
            // The stored id is matched against the intent's methods; an id missing from the list
            // gives null here.
            val defaultPaymentMethod = paymentMethods.find { it.id == defaultPaymentMethodId }

            val paymentMethodItems: MutableList<PaymentMethodItem> = mutableListOf<PaymentMethodItem>()
            val lastSelectedPaymentMethodId = defaultPaymentMethod?.id

            for (pm in paymentMethods) {
                // Example: for methods A and B, where only B is flagged default, a stored id of A
                // selects A. A stored id absent from the list selects B.
                val selected: Boolean = if (lastSelectedPaymentMethodId != null) pm.id == lastSelectedPaymentMethodId else pm.isDefault
                val copiedPaymentMethod = pm.copy()
                paymentMethodItems.add(PaymentMethodItem(copiedPaymentMethod, selected))
            }

            // Falls back to the first method when none is preselected
            if (paymentMethodItems.isNotEmpty()) {
                var found = false
                for (mi in paymentMethodItems) {
                    if (mi.selected) {
                        found = true
                        break
                    }
                }

                if (!found) {
                    // Reached when neither the stored id nor any default flag marked an item.
                    paymentMethodItems[0].selected = true
                }
            }

            // The adapter gets its own ArrayList copy of the items, and this same adapter instance
            // is passed into PaymentViewModel.
            val paymentMethodAdapter = PaymentMethodAdapter(ArrayList(paymentMethodItems))
            binding?.genreList?.adapter = paymentMethodAdapter

            // Throws IllegalArgumentException with this message if inflation left binding null.
            val viewBinding = requireNotNull(binding) { "View binding is not initialized." }

            viewBinding.apply {
                // Arguments are positional. The two navigators differ only by 1 and 2, and the two
                // trackers only by 0 and 1.
                setRanking(
                    PaymentViewModel(
                        this@PaymentMethodActivity.locale,
                        coinProduct,
                            intent.getBooleanExtra(PaymentPreferenceKey.IsMembershipProduct.value, false),
                        intent.getParcelableExtraEx(PaymentPreferenceKey.PaymentBanner),
                        paymentMethodAdapter,
                        PaymentMethodResultHandler(this@PaymentMethodActivity),
                        PaymentMethodNavigator(this@PaymentMethodActivity, 1),
                        PaymentMethodNavigator(this@PaymentMethodActivity, 2),
                        AgreementChangeTracker(this@PaymentMethodActivity, coinProduct, 0),
                        AgreementChangeTracker(this@PaymentMethodActivity, coinProduct, 1)
                    )
                )
                setComic(this@PaymentMethodActivity.locale)
                // Lets bound observable data follow this activity's lifecycle.
                lifecycleOwner = this@PaymentMethodActivity
            }

            // The banner is read again from the intent; clicks on the icon are handled only when a
            // banner was passed, and the collection ends with lifecycleScope.
            intent.getParcelableExtraEx<PaymentBanner>(PaymentPreferenceKey.PaymentBanner)?.let { banner ->
                val icon = viewBinding.bookmarkIcon
                b0_2.launchIn(
                    b0_2.onEach(OpenPaymentBannerAction(banner, this@PaymentMethodActivity, icon, null), Preconditions.toSolvaLio(b0_2.clicks(icon))),
                    lifecycleScope
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up button goes through onBackPressed rather than dismissAction.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Tracked before super.onResume, including when returning from another screen.
        viewModel.track(this)

        super.onResume()
    }
}
