/*
 * Performs one of four actions for the payment method activity, chosen by kind: kind 0 builds a
 * PaymentMethodComponent from k_2.appComponent(activity), kinds 1 and 2 start the terms or privacy
 * page from WebBrowserActivity with the activity's server and locale, and other kinds return a new
 * PaymentMethodResultHandler.
 */
package app.payment.ui

import com.lorvarix.ui.billing.method.PaymentMethodActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import app.component.PaymentMethodComponent
import kotlin.jvm.internal.k_2

class PaymentMethodNavigator(
    private val activity: PaymentMethodActivity,
    private val kind: Int
) : () -> @JvmSuppressWildcards Any {

    override fun invoke(): Any {

        // The result is typed Any, so callers must cast it according to kind; kinds 1 and 2 yield
        // Unit.
        return when (kind) {
            0 -> PaymentMethodComponent(k_2.appComponent(activity))
            1 -> activity.startActivity(
                WebBrowserActivity.termsIntent(
                    activity,
                    activity.server,
                    activity.locale
                )
            )

            2 -> activity.startActivity(
                WebBrowserActivity.privacyIntent(
                    activity,
                    activity.server,
                    activity.locale
                )
            )

            else -> PaymentMethodResultHandler(activity)
        }
    }
}
