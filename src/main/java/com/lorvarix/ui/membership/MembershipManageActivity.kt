/*
 * Shows the signed-in user's memberships in a paged list and carries out the actions the user
 * takes on them. In onCreate, dependencies are injected through membershipComponent, view-model
 * observers and RecyclerView wiring are set up, and stateSubscriber is registered on the store
 * before the first FetchMemberships is dispatched. Every action dispatched to Store2 reaches
 * stateSubscriber together with the current MembershipState. The subscriber then calls the view
 * model, updates the scroll listener's flags, or opens a dialog. A payment change goes out to
 * WebPaymentActivity under request code 4097 and comes back through onActivityResult. An
 * Unauthorized error opens sign-in, which either refetches or leaves the screen.
 */
package com.lorvarix.ui.membership

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import app.core.analytics.screen.LifecycleTracker
import app.core.analytics.screen.Screen
import app.core.data.binding.MembershipManageActivityBinding
import app.core.error.handler.ErrorHandler
import app.core.error.handler.IOErrorDetail
import app.core.error.handler.MessageDialogHost
import app.core.error.handler.local.LocalIOError
import app.core.locale.AppLocale
import app.core.ui.base.BaseActivity
import app.core.ui.base.IntentLauncher
import app.core.ui.membership.MembershipManageAdapter
import app.core.ui.membership.MembershipManageScrollListener
import app.core.ui.membership.analytics.AnalyticsEvent
import app.core.ui.membership.di.MembershipComponent
import app.core.ui.membership.di.MembershipComponentImpl
import app.core.ui.membership.di.MembershipModule
import app.core.ui.membership.dialog.MembershipPollDialog
import app.core.ui.membership.dialog.MembershipTerminateDialog
import app.core.ui.membership.dialog.MembershipWithdrawalDialog
import app.core.ui.membership.store.ChangePaymentMethod
import app.core.ui.membership.store.DisableScroll
import app.core.ui.membership.store.DisableScrollOnError
import app.core.ui.membership.store.FetchMemberships
import app.core.ui.membership.store.LoadMoreMemberships
import app.core.ui.membership.store.MembershipAction
import app.core.ui.membership.store.MembershipState
import app.core.ui.membership.store.RemoveDivider
import app.core.ui.membership.store.RequestMembershipChange
import app.core.ui.membership.store.RestartMembership
import app.core.ui.membership.store.ShowPaymentMethods
import app.core.ui.membership.store.ShowPollDialog
import app.core.ui.membership.store.ShowTerminateDialog
import app.core.ui.membership.store.ShowWithdrawalDialog
import app.core.ui.membership.store.ShowWithdrawalToast
import app.core.ui.membership.store.StopMembership
import app.core.ui.membership.store.Store2
import app.core.ui.membership.store.UpdateScrollEnabled
import app.core.ui.membership.viewmodel.MembershipManageViewModel
import app.util.common.ext.helper.CommonUtils
import com.lorvarix.api.common.enums.CurrencyProtocol
import com.lorvarix.api.common.enums.MembershipActionType
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.webview.WebPaymentActivity
import javax.inject.Inject

/**
 * Implements IntentLauncher for launchWithCallback, and MessageDialogHost through the member
 * extensions at the end, both of which delegate to errorHandler.
 */
class MembershipManageActivity : BaseActivity(), IntentLauncher, MessageDialogHost {

    /**
     * Each dispatch on this store calls stateSubscriber, which reads its parameters from the state
     * passed alongside the action.
     */
    @Inject
    lateinit var defaultStore: Store2<MembershipState>

    @Inject
    lateinit var membershipManageViewModel: MembershipManageViewModel

    @Inject
    lateinit var appLocale: AppLocale

    @Inject
    lateinit var membershipManageAdapter: MembershipManageAdapter

    @Inject
    lateinit var membershipManageScrollListener: MembershipManageScrollListener

    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    private var binding: MembershipManageActivityBinding? = null

    private val errorHandler = ErrorHandler()

    private val analyticsTracker = LifecycleTracker(Screen.MembershipManage)

    private val analyticsEvent = AnalyticsEvent()

    val membershipComponent: MembershipComponent? by lazy {
        val userSession = CommonUtils.getUserSession(this)
        userSession?.let {
            MembershipComponentImpl(MembershipModule(), it, this)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult has to run before the
     * activity reaches STARTED. A successful sign-in refetches the list. Any other result leaves
     * the screen through onBackPressed.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            defaultStore.dispatch(FetchMemberships)
        } else {
            onBackPressed()
        }
    }

    /**
     * Maps each dispatched action to its side effect, using values the store has already placed in
     * the state. Action types that have no branch here do nothing.
     */
    private val stateSubscriber: (MembershipState, MembershipAction) -> Unit =
        { membershipState, action ->
            when (action) {
                is FetchMemberships -> {
                    membershipManageViewModel.loadMemberships(
                        membershipState.limit,
                        membershipState.offset
                    )
                }
                is LoadMoreMemberships -> {
                    membershipManageViewModel.loadMoreMemberships(
                        membershipState.limit,
                        membershipState.offset
                    )
                }

                is StopMembership -> {
                    // Sends the stop poll with the currently selected payment option and the
                    // free-text description held in state.
                    membershipManageViewModel.postPoll(
                        membershipState.membershipId,
                        membershipState.paymentSelection.selected,
                        membershipState.description
                    )
                }
                is RequestMembershipChange -> {
                    membershipManageViewModel.updateMembership(
                        membershipState.membershipId,
                        membershipState.membershipActionType,
                        membershipState.position
                    )
                }
                is RestartMembership -> {
                    // The retry call receives the coin product id, and the same id later feeds
                    // WebPaymentActivity if the user picks a payment method.
                    membershipManageViewModel.restartMembership(
                        membershipState.membershipId,
                        membershipState.coinProductId,
                        membershipState.membershipActionType
                    )

                    // The button-click event is recorded only after the view-model call has been
                    // issued.
                    analyticsEvent.trackButtonClick(this, "재결제")
                }
                is ChangePaymentMethod -> {
                    membershipManageViewModel.loadPaymentMethods(
                        membershipState.coinProductId,
                        membershipState.membershipId,
                        membershipState.membershipActionType
                    )
                    analyticsEvent.trackButtonClick(this, "결제수단변경")
                }
                is RemoveDivider -> {
                    // Nothing here adds the decoration back, so the divider stays off until
                    // onCreate runs again.
                    binding?.recyclerView
                        ?.removeItemDecoration(dividerItemDecoration)
                }
                is DisableScroll,
                is DisableScrollOnError -> {
                    // Clears the same isLoading flag that the error observer clears, so both
                    // actions leave the listener in the same state.
                    membershipManageScrollListener.isLoading = false
                }
                is UpdateScrollEnabled -> {
                    // Copies hasNext from state so the scroll listener knows whether more pages
                    // exist.
                    membershipManageScrollListener.hasNext = membershipState.hasNext
                }
                is ShowPollDialog -> {
                    val dialog = MembershipPollDialog()
                    dialog.setStyle(2, R.style.BillingDialogStyle)
                    dialog.arguments = Bundle().apply {
                        putString("key_membership_id", membershipState.membershipId)
                    }
                    CommonUtils.showDialog(this, "MembershipPollDialog", dialog)
                }
                is ShowTerminateDialog -> {
                    // Uses a safe cast: if the data group is not a MembershipItem, no dialog opens
                    // and no click is tracked.
                    val membership = membershipState.membershipDataGroup as?
                        MembershipDataGroup.MembershipItem
                    membership?.let {
                        val dialog = MembershipTerminateDialog()
                        dialog.setStyle(2, R.style.BillingDialogStyle)
                        dialog.arguments = Bundle().apply {
                            putParcelable("membershipBodyType", it)
                            putInt("position", membershipState.position)
                        }
                        CommonUtils.showDialog(this, "MembershipTerminateDialog", dialog)
                        analyticsEvent.trackButtonClick(this, "해지신청")
                    }
                }
                is ShowWithdrawalDialog -> {
                    // Same cast guard as the terminate branch. The withdrawal dialog receives the
                    // item's id and nextPayment millis plus the list position.
                    val membership = membershipState.membershipDataGroup as?
                        MembershipDataGroup.MembershipItem
                    membership?.let {
                        val dialog = MembershipWithdrawalDialog()
                        dialog.setStyle(2, R.style.BillingDialogStyle)
                        dialog.arguments = Bundle().apply {
                            putString("key_membership_id", it.id)
                            putLong("key_nextPaymentTimeMillis", it.nextPayment)
                            putInt("key_position", membershipState.position)
                        }
                        CommonUtils.showDialog(this, "MembershipWithdrawalDialog", dialog)
                        analyticsEvent.trackButtonClick(this, "해지철회")
                    }
                }
                is ShowPaymentMethods -> {
                    // Hands off to showPaymentMethods, which picks its behaviour from how many
                    // methods the state holds.
                    showPaymentMethods(
                        membershipState.paymentMethods,
                        membershipState.coinProductId,
                        membershipState.membershipId,
                        membershipState.membershipActionType
                    )
                }
                is ShowWithdrawalToast -> {
                    showToast(R.string.jprp_withdraw_alert_01)
                }
            }
        }

    /**
     * Request code 4097 matches the one startPaymentWebActivity uses. The membership is looked up
     * again only when the result is OK and the returned data carries a key_membershipId. Every
     * other request code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4097) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("key_membershipId")?.let {
                    membershipManageViewModel.findMembership(it)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Leaving the screen is routed through launchWithCallback, and finish runs inside the callback
     * passed to it.
     */
    override fun onBackPressed() {
        launchWithCallback(this) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is read, including the view model used a few lines
        // below.
        membershipComponent?.inject(this)
        binding =
            MembershipManageActivityBinding.inflate(layoutInflater)
                .apply {
                    setContentView(root)
                    setSupportActionBar(includeTitleBar.toolbar)
                    supportActionBar?.run {
                        setDisplayHomeAsUpEnabled(true)
                        setTitle(R.string.jprp_mypage_menu)
                        setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
                    }
                }

        // Observers are attached before the first dispatch at the end of onCreate, so the first
        // load's progress and errors are seen.
        with(membershipManageViewModel) {
            // A null loading value is ignored. Otherwise the loading layout's visibility follows
            // the boolean.
            observeLoadState(this@MembershipManageActivity) { loading ->
                loading?.let {
                    binding?.loadingLayout?.let { layout ->
                        CommonUtils.setVisible(layout, it)
                    }
                }
            }
            observeError(this@MembershipManageActivity) { error ->
                error?.let {
                    // Unauthorized opens sign-in, and every other error goes through
                    // showMembershipError. In both cases isLoading is reset afterwards.
                    if (it is HttpError.Unauthorized) {
                        signInLauncher.launch(
                            SignInActivity.createIntent(this@MembershipManageActivity, null),
                            null
                        )
                    } else {
                        showMembershipError(it)
                    }
                    membershipManageScrollListener.isLoading = false
                }
            }
        }

        // Divider and scroll listener are attached here, and RemoveDivider and the scroll actions
        // later change them.
        binding?.recyclerView?.run {
            adapter = membershipManageAdapter
            addOnScrollListener(membershipManageScrollListener)
            addItemDecoration(dividerItemDecoration)
        }

        // The subscriber is added before dispatch so the initial FetchMemberships reaches it and
        // starts the first load.
        with(defaultStore) {
            subscribers.add(stateSubscriber)
            dispatch(FetchMemberships)
        }
    }

    override fun onDestroy() {
        // Clears every subscriber in the store's list, not only stateSubscriber, before the view
        // model is disposed.
        defaultStore.subscribers.clear()
        membershipManageViewModel.dispose()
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
        // The screen view is reported before super.onResume, each time the activity resumes.
        analyticsTracker.trackScreen(this, analyticsTracker.screen)
        super.onResume()
    }

    /**
     * Zero methods reports INVALID_DATA, one method opens payment directly, and more methods show
     * a picker. For example, with three methods, tapping the second label gives which = 1 and
     * launches with paymentMethods[1].
     */
    private fun showPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        coinProductId: String,
        membershipId: String,
        actionType: MembershipActionType
    ) {
        when (paymentMethods.size) {
            0 -> showMembershipError(
                LocalIOError(IOErrorDetail.INVALID_DATA)
            )
            1 -> startPaymentWebActivity(paymentMethods[0], coinProductId, membershipId, actionType)
            else -> {
                // The labels are built in list order, so the picker index lines up with the
                // paymentMethods index.
                paymentMethods.map { it.label }
                    .toTypedArray()
                    .run {
                        AlertDialog.Builder(this@MembershipManageActivity)
                            .setItems(this) { _, which ->
                                startPaymentWebActivity(
                                    paymentMethods[which],
                                    coinProductId,
                                    membershipId,
                                    actionType
                                )
                            }
                            .show()
                    }
            }
        }
    }

    private fun startPaymentWebActivity(
        paymentMethod: PaymentMethod,
        coinProductId: String,
        membershipId: String,
        actionType: MembershipActionType
    ) {
        // Rewrites the method string on a copy. With a method of "card", RETRY_PURCHASE yields
        // "recard", and any other action type yields "cardchange".
        val method = paymentMethod.copy(
            method = if (actionType == MembershipActionType.RETRY_PURCHASE) {
                "re" + paymentMethod.method
            } else {
                paymentMethod.method + "change"
            }
        )
        val intent = Intent(this, WebPaymentActivity::class.java)
        // toLong throws NumberFormatException if coinProductId is not a decimal number.
        intent.putExtra("key_coin_product_id", coinProductId.toLong())
        intent.putExtra("method", method)
        // Region order: 0 = KRW, 1 = JPY, 2 = USD
        val currency = when (appLocale.region.ordinal) {
            0 -> CurrencyProtocol.KRW.value
            1 -> CurrencyProtocol.JPY.value
            2 -> CurrencyProtocol.USD.value
            else -> throw IllegalArgumentException("appLocale is Error")
        }
        intent.putExtra("key_coin_product_currency", currency)
        intent.putExtra("key_membershipId", membershipId)
        // The result comes back to onActivityResult, which asks the view model to find the
        // returned membership.
        startActivityForResult(intent, 4097)
    }

    private fun showMembershipError(throwable: Throwable) {
        // A remote error with code -59616 shows the withdrawal alert toast. Every other throwable
        // goes to the shared handler.
        if (throwable is LorvarixRemoteError && throwable.remoteCode == -59616) {
            showToast(R.string.jprp_withdraw_alert_02)
        } else {
            // isContentEmpty is true when the adapter holds no rows, so the handler knows that
            // nothing is currently listed.
            handleError(throwable, membershipManageAdapter.itemCount == 0)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // MessageDialogHost

    fun Activity.handleError(throwable: Throwable, isContentEmpty: Boolean) {
        with(errorHandler) {
            this@handleError.handleError(throwable, isContentEmpty)
        }
    }

    /**
     * Satisfies MessageDialogHost by delegating to errorHandler in the same way, passing the
     * optional action through unchanged.
     */
    override fun Activity.showMessage(message: String, isContentEmpty: Boolean, action: (() -> Unit)?) {
        with(errorHandler) {
            this@showMessage.showMessage(message, isContentEmpty, action)
        }
    }
}
