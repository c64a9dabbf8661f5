package app.tracking

import analytics.AnalyticsEvents
import analytics3.AnalyticsEvent
import android.content.Context
import app.listitem.ButtonTitleItem2
import app.screen.AccountScreen
import app.tracking.events.SubmitEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sign-in and sign-up tracking of the sign-in screen. */
object AnalyticsTracker {

    fun track(context: Context?, screen: AccountScreen, action: SubmitEvent, label: ButtonTitleItem2) =
        AnalyticsEvents.trackLoginEvent(context, screen, action, label)

    fun setUserId(context: Context, userId: String) = AnalyticsEvents.setUserId(context, userId)

    /** The attribution event of a new account. */
    fun trackSignUp() = Adjust.trackEvent(AdjustEvent(AnalyticsEvent.SignUp.token))
}

/** The tracking name of an SNS. */
object SnsNames {
    fun of(sns: com.lorvarix.api.common.model.SNS): String = sns.value
}
