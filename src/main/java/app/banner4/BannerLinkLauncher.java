package app.banner4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvarix.library.data.core.banner.Banner;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;

/**
 * Coroutine body that opens a banner's target URL from the holder's view context.
 */
public final class BannerLinkLauncher extends h_2 implements c_2 {

    public final Banner banner;
    public final PublisherBannerViewHolder holder;

    public BannerLinkLauncher(
        Banner banner,
        PublisherBannerViewHolder publisherBannerViewHolder,
        e_2 completion
    ) {
        super(2, completion);
        this.banner = banner;
        this.holder = publisherBannerViewHolder;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new BannerLinkLauncher(banner, holder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance for the given completion, then runs it with the unit value.
        return ((BannerLinkLauncher) create((q) value, (e_2) completion)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        String targetUrl = banner.getTargetUrl();
        // Each step stops silently: no URL, no context, an unparsable URI or no resolvable intent
        // launches nothing.
        if (targetUrl != null) {
            View view = holder.view;
            Context context = view.getContext();
            if (context != null) {
                Uri parse = (Uri) androidx.datastore.preferences.protobuf.a_2.i(targetUrl, 4);
                if (parse != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, parse);
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return q.a;
    }
}
