package app.coupon

import android.content.Context
import app.collections3.NavigationTracker
import app.screen.RegisterPopupKey
import app.tracking.events.RedeemEvent
import analytics.AnalyticsEvents
import app.listitem.ConfirmButtonItem
import di.DependencyHolder

/**
 * Members injection of the coupon dialog from its component: the presenter the component provides,
 * the locale settings and the signed-in user, who is also the presenter's redeeming user.
 */
fun DependencyHolder.inject(dialog: CouponDialog) {
    dialog.viewModel = viewModel.get() as CouponRedeemRequest
    dialog.locale = repository.localePreferences
    dialog.navigation = repository.authRepository
    dialog.viewModel.user = dialog.navigation
}

/** Tracks that the coupon dialog was shown. */
@Suppress("UNUSED_PARAMETER")
fun NavigationTracker.onImpression(context: Context) {
    AnalyticsEvents.trackRedeemEvent(RegisterPopupKey.Default, RedeemEvent.Impression, ConfirmButtonItem(), null, null)
}
