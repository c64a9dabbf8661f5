/*
 * Runs the click handling for one banner: it logs analytics for the tap, then opens the banner's
 * target URL as a deep link. invoke builds a fresh copy that holds the same banner, host and view,
 * runs its body and returns Unit whatever the body yields. A banner with no target URL does
 * nothing at all. After logging, navigation stops quietly at the first null among the view's
 * context, the parsed Uri and the resolved Intent.
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.push.CommonUtils;
import com.lorvarix.library.data.core.banner.Banner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import text.StringExtensions;

public final class BannerClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Banner banner;
    public final BannerFragment host;
    public final View view;

    public BannerClickAction(Banner banner, BannerFragment host, View view, Continuation completion) {
        super(2, completion);
        this.banner = banner;
        this.host = host;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerClickAction(this.banner, this.host, this.view, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BannerClickAction action = (BannerClickAction) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, so callers always see Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        String targetUrl = this.banner.getTargetUrl();
        if (targetUrl != null) {
            BannerFragment host = this.host;
            // logScreen() always runs before logAction() for each click.
            host.getAnalyticsTracker().logScreen();
            String tabName = BannerFragment.TAB_ID.readIdentifier(host);
            // The tracking category uses "home." in place of the tab's "home_" prefix.
            int index = StringExtensions.indexOf(tabName, "home_", 0, false, 2);
            // Example: "home_ranking" has its match at index 0, so range 0..5 becomes "home.",
            // giving "home.ranking". With no match, index is negative and the tab name is used
            // unchanged. Only the first match found is replaced.
            String category = index >= 0 ? StringExtensions.replaceRange(tabName, index, index + 5, "home.").toString() : tabName;
            host.getAnalyticsTracker().logAction(targetUrl, category);
            Context context = this.view.getContext();
            // Analytics has already been logged by this point, so a missing context skips only the
            // navigation.
            if (context != null) {
                Uri uri = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 12);
                // An unparsable target ends the click here, with the tap logged but no screen
                // opened.
                if (uri != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, uri);
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
