package app.tracking

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.listitem.ButtonTitleItem2
import app.screen.AccountScreen
import app.tracking.events.SubmitEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvarix.api.common.model.SNS
import com.lorvarix.comics.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The event a completed sign-in sends: Firebase's login event, its method the account's SNS. */
@RunWith(AppTestRunner::class)
@Config(
    application = Application::class,
    shadows = [SignInTrackingTest.SentEvents::class],
    instrumentedPackages = ["com.google.firebase.analytics"]
)
class SignInTrackingTest {
    /** Keeps the events the app hands to Firebase Analytics (the stand-in records none). */
    @Implements(value = FirebaseAnalytics::class, isInAndroidSdk = false)
    class SentEvents {
        @Implementation
        fun logEvent(name: String?, params: Bundle?) {
            sent += name to params
        }

        companion object {
            val sent = mutableListOf<Pair<String?, Bundle?>>()
        }
    }

    @Test
    fun anEmailSignInSendsTheLoginEventWithItsMethod() {
        SentEvents.sent.clear()
        // As the sign-in screen reports a completed sign-in (SignInActivityCallback, "Sign in completed").
        AnalyticsTracker.track(ApplicationProvider.getApplicationContext(), AccountScreen.SignInComplete,
            SubmitEvent.Submit, ButtonTitleItem2(SnsNames.of(SNS.Email), 1))

        val (name, params) = SentEvents.sent.single()
        assertEquals("login", name)
        assertEquals("email", params!!.getString("method"))
        assertEquals("로그인", params.getString("event_category"))
        assertEquals("login", params.getString("event_action"))
        assertEquals("email", params.getString("event_value"))
    }
}
