package androidx.core.view.inputmethod

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

import io.reactivex.SingleEmitter

import explore.detail.ExploreDetailFragment
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag

import app.cache.CoinChargeInfoSettingsFragment

import app.zaldaro.ui.ZaldaRoFragment
import app.membership.purchase.MembershipSettingsFragment2

import app.dayfilter.SeriesFragment

import app.books.BooksFragment

import app.ui.dialog.PurchaseErrorCode
import app.ui.dialog.BillingError

/**
 * Shared callback object: [c] selects the behaviour, [d] holds the target it works on. As a
 * consume listener it reports to the single emitter in [d]; as a refresh listener, [c] picks the
 * screen whose content a swipe reloads.
 */
class a_2(
    @JvmField val d: Any,
    @JvmField val c: Int
) : ConsumeResponseListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        @Suppress("UNCHECKED_CAST")
        val emitter = this.d as SingleEmitter<String>
        // Once the emitter is disposed, the consume result is dropped and neither success nor
        // error is sent.
        if (!emitter.isDisposed()) {
            // 0 is BillingResponseCode.OK in the Play Billing library. Every other code becomes a
            // BILLING_EXTERNAL_ERROR that carries the original response code.
            if (billingResult.responseCode == 0) {
                emitter.onSuccess(purchaseToken)
            } else {
                emitter.onError(
                    BillingError(
                        PurchaseErrorCode.BILLING_EXTERNAL_ERROR,
                        billingResult.responseCode
                    )
                )
            }
        }
    }

    /**
     * Each code picks a screen and reloads its content as a refresh.
     */
    override fun onRefresh() {
        when (this.c) {
            4 -> {
                val fragment = this.d as BooksFragment
                fragment.viewModel.refresh()
            }

            6 -> {
                val fragment = this.d as ExploreDetailFragment
                // Refresh is skipped while the parent's detail value is unset.
                @Suppress("UNCHECKED_CAST")
                val value = fragment.preferenceViewModel.preferenceLiveData.value as Pair<Tag?, ExploreDetailPreference?>?
                if (value != null) {
                    fragment.showTagDetail(value.first, value.second, true)
                }
            }

            19 -> {
                val fragment = this.d as SeriesFragment
                // Unlike the other branches, this also passes false as a second flag.
                fragment.requireSeriesViewModel().setSortOptions(true, false)
            }

            20 -> {
                val fragment = this.d as ZaldaRoFragment
                fragment.viewModel.refresh(true)
            }

            21 -> {
                val fragment = this.d as CoinChargeInfoSettingsFragment
                fragment.viewModel.requestCharge(true)
            }

            else -> {
                val fragment = this.d as MembershipSettingsFragment2
                fragment.viewModel.loadMemberships()
            }
        }
    }
}
