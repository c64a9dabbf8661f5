/*
 * A coroutine body that follows a banner's target URL when resumed: the URL is parsed into a Uri,
 * resolved to a deep-link intent against the holder view's context, and started. Each step that
 * yields null ends the work quietly with Unit, so a banner with no link, or one that does not
 * resolve, does nothing. create clones the captured banner and holder onto a new continuation, and
 * invoke runs that clone. Unlike ComicBannerLauncher, no click is logged.
 */
package app.banner4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvarix.library.data.core.banner.Banner;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerLinkLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Banner banner;
    /**
     * Only its view is read, to supply the context that launches the intent.
     */
    public final PublisherBannerViewHolder holder;

    public BannerLinkLauncher(
        Banner banner,
        PublisherBannerViewHolder publisherBannerViewHolder,
        Continuation completion
    ) {
        super(2, completion);
        this.banner = banner;
        this.holder = publisherBannerViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerLinkLauncher(banner, holder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BannerLinkLauncher) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        String targetUrl = banner.getTargetUrl();
        if (targetUrl != null) {
            View view = holder.view;
            Context context = view.getContext();
            if (context != null) {
                // A null parse result ends the work without launching anything.
                Uri parse = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 4);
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
