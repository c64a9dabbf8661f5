/*
 * Coroutine body run when a recent-books banner is tapped. It reads the banner's target URL and
 * logs a banner-select event tagged "latest_comic". It then turns the URL into a Uri, resolves
 * that Uri to an intent with AppHelpers.resolveDeepLinkIntent, and starts the intent through
 * ViewUtils.startActivitySafely. Each step stops quietly on a null result: no URL, no context, no
 * Uri or no matching intent. create copies the captured banner and holder, and invoke runs
 * invokeSuspend at once.
 */
package app.banner6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.push.Preconditions;
import androidx.datastore.preferences.protobuf.UriConverter;

import analytics.AnalyticsEvents;

import com.lorvarix.library.data.core.banner.Banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenBannerLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Banner banner;
    public final RecentBooksBannerViewHolder viewHolder;

    public OpenBannerLinkAction(Banner banner, RecentBooksBannerViewHolder recentBooksBannerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.banner = banner;
        this.viewHolder = recentBooksBannerViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenBannerLinkAction(this.banner, this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OpenBannerLinkAction openBannerLinkAction = (OpenBannerLinkAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openBannerLinkAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        String targetUrl = banner.getTargetUrl();
        // A banner without a target URL is neither logged nor opened.
        if (targetUrl != null) {
            RecentBooksBannerViewHolder recentBooksBannerViewHolder = viewHolder;
            // Only null-checks the holder's navigator; the event goes straight to AnalyticsEvents.
            recentBooksBannerViewHolder.adapter.getClass();
            AnalyticsEvents.trackBannerSelect(targetUrl, "latest_comic");
            // The holder's action view supplies the context, since this action holds no fragment.
            Context context = recentBooksBannerViewHolder.actionView.getContext();
            if (context != null) {
                Uri uri = (Uri) UriConverter.toUri(targetUrl, 6);
                // When the URL does not convert to a Uri, the tap ends after logging.
                if (uri != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, uri);
                    // A null intent means the link resolved to nothing, so no activity is started.
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
