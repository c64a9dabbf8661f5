/*
 * A coroutine body run for a comic banner: it logs the click under the comic_home source, then
 * parses the target URL, resolves it to a deep-link intent with the holder view's context and
 * starts it. A banner with no target URL is neither logged nor opened, while a null context, Uri
 * or intent stops the launch only after the click is logged.
 */
package app.banner4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvarix.library.data.core.banner.Banner;

import analytics.AnalyticsEvents;
import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComicBannerLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Banner banner;
    public final UndefinedBannerViewHolder holder;

    public ComicBannerLauncher(Banner banner, UndefinedBannerViewHolder holder, Continuation completion) {
        super(2, completion);
        this.banner = banner;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComicBannerLauncher(banner, holder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy made by create with Unit as the result, so each invocation keeps its
        // own state.
        return ((ComicBannerLauncher) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        String targetUrl = banner.getTargetUrl();
        if (targetUrl != null) {
            // Logging comes before the context check, so the click is counted even when no screen
            // opens.
            AnalyticsEvents.logBannerClick(targetUrl, "comic_home");
            Context context = holder.view.getContext();
            if (context != null) {
                Uri parse = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 5);
                if (parse != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, parse);
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
