package app.eltetec

import app.coin.purchase.BillingActivityBase

/**
 * The coin shop's activity graph (built by BillingInitAction): fills the shop's @Inject fields
 * (session, locale, view model factory, store) before the activity restores its state.
 */
interface ActivityComponent {
    fun inject(activity: BillingActivityBase)
}
