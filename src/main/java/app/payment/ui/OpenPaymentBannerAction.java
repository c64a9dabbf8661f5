/*
 * Coroutine body run when a payment banner is clicked: it reports a banner-select event tagged
 * with where the payment screen was opened from, then tries to open the banner's target as a deep
 * link. The target URL gates everything; without one, nothing is tracked or launched. invoke makes
 * a fresh copy via create for each run before calling invokeSuspend.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.AnalyticsEvents;
import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.di7.Intrinsics;
import app.push.Preconditions;
import androidx.appcompat.widget.AppCompatImageView;
import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import com.lorvarix.ui.billing.method.PaymentMethodActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.common.CommonUtils;
import kotlin.Unit;

public final class OpenPaymentBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentBanner banner;
    public final PaymentMethodActivity activity;
    public final AppCompatImageView imageView;

    public OpenPaymentBannerAction(PaymentBanner banner, PaymentMethodActivity activity, AppCompatImageView imageView, Continuation continuation) {
        super(2, continuation);
        this.banner = banner;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new OpenPaymentBannerAction(banner, activity, imageView, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((OpenPaymentBannerAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        String targetUrl = banner.getTargetUrl();
        if (targetUrl != null) {
            int initialState = PaymentMethodActivity.initialState;
            PaymentMethodActivity paymentActivity = activity;
            Intent intent = paymentActivity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // The identifier comes from the activity's launching intent under the
            // PaymentBannerIdentifier key; an absent value becomes "unknown", so a missing extra
            // yields the referer "payment.unknown" and an extra of "abc" yields "payment.abc".
            String identifier = CommonUtils.getIntentValue(intent, PaymentPreferenceKey.PaymentBannerIdentifier);
            if (identifier == null) {
                identifier = "unknown";
            }

            String referer = "payment." + identifier;
            // The event is sent before the launch checks below, so it is recorded even if no
            // activity ends up being started.
            AnalyticsEvents.trackBannerSelect(targetUrl, referer);
            Context context = imageView.getContext();
            if (context != null) {
                Uri uri = (Uri)androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 19);
                if (uri != null) {
                    // Each launch step stops quietly on null: no context, a URI that did not
                    // parse, or no matching deep link intent.
                    Intent deepLinkIntent = AppHelpers.resolveDeepLinkIntent(context, uri);
                    if (deepLinkIntent != null) {
                        ViewUtils.startActivitySafely(context, deepLinkIntent);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
