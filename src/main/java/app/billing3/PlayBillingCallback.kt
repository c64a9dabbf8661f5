/*
 * Reacts to events for PlayBillingActivity, with kind picking the branch. Kind 0 takes a nullable
 * error and ignores null. An unauthorized HTTP error launches a sign-in intent through
 * billingFlow, and any other error goes to handleError. Other kinds start an in-app purchase for
 * the product held in a pair.
 */
package app.billing3

import com.android.billingclient.api.BillingClient
import com.lorvarix.billing.ui.PlayBillingActivity
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlin.jvm.internal.Lambda
import settings2.AccountSettingsIntents

class PlayBillingCallback(val activity: PlayBillingActivity, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val error = event as Throwable?
                if (error != null) {
                    if (error is HttpError.Unauthorized) {
                        // 로그인이 실패한 경우
                        activity.billingFlow.launch(AccountSettingsIntents
                            .createAdultVerificationSignInIntent(activity, null))
                    } else {
                        activity.handleError(error)
                    }
                }
            }
            else -> {
                // A null pair or a null first item skips the purchase, but a first item of another
                // type throws ClassCastException.
                val result = event as Pair<*, *>?
                (result?.first as CoinProduct?)?.let {
                    activity.startBillingFlow(BillingClient.SkuType.INAPP, it)
                }
            }
        }
    }
}
