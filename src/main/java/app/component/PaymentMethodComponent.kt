package app.component

import android.app.Activity
import kotlin.jvm.internal.k_2

/**
 * The payment method screen's component: the screen takes its preferences, server and locale from
 * the app component it holds.
 */
class PaymentMethodComponent(@JvmField val appComponent: AppComponent) {
    companion object {
        /** Null while the app component is not available. */
        @JvmStatic
        fun create(activity: Activity): PaymentMethodComponent? = k_2.appComponent(activity)?.let { PaymentMethodComponent(it) }
    }
}
