/*
 * Runs when a sale banner is tapped: it reports the click to analytics and then opens the banner's
 * target URL as a deep link. It is built with the banner, its position and its image view, and
 * invoked with a Unit event plus a continuation. invoke makes a fresh copy and runs invokeSuspend,
 * which has no suspension point. Each step toward navigation stops quietly on a null: no context,
 * an unparsable URL or no matching deep-link intent.
 */
package app.sale.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.AnalyticsEvents;

import analytics3.AnalyticsEvent;

import analytics3.StoreSwitchMap;

import app.analytics2.AppHelpers;

import app.binding2.StoreResolver;

import app.binding2.StoreType;

import app.binding3.ViewUtils;

import app.di7.Intrinsics;

import app.push.Preconditions;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaleBannerClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaleBanner $banner;
    public final AppCompatImageView $bannerView;
    public final int $position;
    public final SaleBannerViewHolder this$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        Preconditions.throwOnFailure($result);
        final String targetUrl = this.$banner.targetUrl;
        final SaleBannerViewHolder this$0 = this.this$0;
        // getClass() on bannerHelper throws NullPointerException if it is null. This call sits
        // outside the try, so such a failure would abort the whole click.
        this$0.bannerHelper.getClass();
        try {
            StoreType.Companion.getClass();
            final StoreType storeType = StoreResolver.getStoreType();
            int n;
            // A null store type maps to -1 and, like any value other than 1, sends no Adjust
            // event.
            if (storeType == null) {
                n = -1;
            } else {
                n = StoreSwitchMap.$SwitchMap$app$binding2$StoreType[storeType.ordinal()];
            }
            if (n == 1) {
                Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.ClickSaleBanner.getValue()));
            }
        } catch (Throwable e) {
            // tracking errors are ignored
        }
        // Identifies the slot by position, so position 3 gives "sale.3".
        final String id = "sale." + this.$position;
        Intrinsics.checkNotNullParameter(targetUrl, "uri");
        this$0.bannerHelper.getClass();
        AnalyticsEvents.trackBannerSelect(targetUrl, id);
        final Context context = this.$bannerView.getContext();
        // The view's context is used for both deep-link resolution and the activity start.
        if (context != null) {
            final Uri uri = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 24);
            if (uri != null) {
                final Intent resolveDeepLinkIntent = AppHelpers.resolveDeepLinkIntent(context, uri);
                if (resolveDeepLinkIntent != null) {
                    ViewUtils.startActivitySafely(context, resolveDeepLinkIntent);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SaleBannerClickHandler(final SaleBanner saleBanner, final SaleBannerViewHolder saleBannerViewHolder, final int n, final AppCompatImageView appCompatImageView, final Continuation continuation) {
        this.$banner = saleBanner;
        this.this$0 = saleBannerViewHolder;
        this.$position = n;
        this.$bannerView = appCompatImageView;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SaleBannerClickHandler(this.$banner, this.this$0, this.$position, this.$bannerView, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final SaleBannerClickHandler handler = (SaleBannerClickHandler) this.create((Unit) o, (Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }
}
