/*
 * Runs a banner tap as a Kotlin coroutine body: if the banner's second component holds a target
 * URL, it logs that URL under "latest_series" through the view holder's thumbnailLoader. It then
 * parses the URL into a Uri, resolves a deep-link Intent and starts it from the action view's
 * context. create copies the banner and view holder into a fresh instance for each continuation,
 * and invoke runs that copy's invokeSuspend at once.
 */
package app.banner5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

import com.lorvarix.library.data.core.banner.Banner;

public final class BannerClickAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Banner banner;
    public final ZaldaRoBannerViewHolder viewModel;

    public BannerClickAction(Banner banner,
                             ZaldaRoBannerViewHolder viewModel,
                             kotlin.coroutines.Continuation continuation) {

    super(2,continuation);
        this.banner = banner;
        this.viewModel = viewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BannerClickAction res = new BannerClickAction(banner, viewModel, continuation);
        return res;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) completion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BannerClickAction clickAction = (BannerClickAction) create(value, cont);
        clickAction.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        String targetUrl = banner.component2();
        // A null URL skips both logging and navigation, and the coroutine still completes with
        // Unit.
        if(targetUrl != null) {
            viewModel.thumbnailLoader.logEvent(targetUrl, "latest_series");
        Context context = viewModel.actionView.getContext();
        // Each later step stops on null without raising an error, so an unparsable URL or one with
        // no deep link ends after the log event.
        if (context != null) {
            Uri parse = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 18);
            if (parse != null) {
                Intent deeplink = AppHelpers.resolveDeepLinkIntent(context, parse);
                if (deeplink != null) {
                    ViewUtils.startActivitySafely(context, deeplink);
                }
            }
        }
    }
    return unit;
}
}
