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

/**
 * A suspendable click handler for a publisher banner. If the banner has a target URL, it calls
 * logScreen on the holder's impressionTracker; unlike the other banner handlers, it logs no
 * action. It then turns the URL into a Uri, resolves a deep-link intent and starts it through
 * ViewUtils.startActivitySafely. create rebinds the captured banner and holder to a new
 * continuation, and invoke runs that copy once with Unit.
 */
public final class PublisherBannerClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Banner $banner;
    public final PublisherBannerViewHolder this$0;

    public PublisherBannerClickAction(Banner banner, PublisherBannerViewHolder publisherBannerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.$banner = banner;
        this.this$0 = publisherBannerViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PublisherBannerClickAction(this.$banner, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PublisherBannerClickAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String url = this.$banner.getTargetUrl();
        // A banner without a target URL is ignored completely, so no screen is logged for it.
        if (url != null) {
            PublisherBannerViewHolder holder = this.this$0;
            holder.impressionTracker.logScreen();
            Context context = holder.actionView.getContext();
            if (context != null) {
                // The context, the Uri and the intent are each checked for null. Any null stops
                // the chain silently, after the screen has already been logged.
                Uri data = (Uri) UriConverter.toUri(url, 10);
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
