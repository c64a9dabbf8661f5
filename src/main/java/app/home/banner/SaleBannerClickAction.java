/*
 * A suspendable click handler for a sale banner. If the banner has a target URL, it logs a screen
 * and an action on the holder's impressionTracker. It then turns the URL into a Uri, resolves a
 * deep-link intent and starts it through ViewUtils.startActivitySafely. create rebinds the
 * captured banner and holder to a new continuation, and invoke runs that copy once with Unit.
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.datastore.preferences.protobuf.UriConverter;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.analytics2.AppHelpers;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.binding3.ViewUtils;

import com.lorvarix.library.data.core.banner.Banner;

public final class SaleBannerClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Banner $banner;
    public final SaleBannerViewHolder this$0;

    public SaleBannerClickAction(Banner banner, SaleBannerViewHolder saleBannerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.$banner = banner;
        this.this$0 = saleBannerViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaleBannerClickAction(this.$banner, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaleBannerClickAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String url = this.$banner.getTargetUrl();
        if (url != null) {
            SaleBannerViewHolder holder = this.this$0;
            holder.impressionTracker.logScreen();
            // The action tag joins "home." with the holder's identifier, so "sale" gives
            // "home.sale". A null identifier becomes "home.null" through Java string
            // concatenation.
            holder.impressionTracker.logAction(url, "home." + holder.identifier);
            Context context = holder.actionView.getContext();
            if (context != null) {
                // The context, the Uri and the intent are each checked for null. Any null stops
                // the chain silently, after both log calls have already been made.
                Uri data = (Uri) UriConverter.toUri(url, 11);
                if (data != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, data);
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
