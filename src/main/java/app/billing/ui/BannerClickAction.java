/*
 * Handles a payment banner click. When the banner has a target URL, it logs a banner-select event
 * named after the billing fragment. It then passes the URL to a helper whose result is cast to
 * Uri, resolves a deep-link Intent from the banner view's context and starts it. A null URL,
 * context, Uri or Intent ends the action at that step. create makes a copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend at once.
 */
package app.billing.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.AnalyticsEvents;
import di.component.ScreenArgsHelper;
import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

import com.lorvarix.comics.presenter.billing.model.PaymentBanner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PaymentBanner banner;
   public final BillingBannerFragment fragment;
   public final AppCompatImageView bannerView;

   public BannerClickAction(PaymentBanner banner, BillingBannerFragment fragment, AppCompatImageView bannerView, Continuation completion) {
      super(2, completion);
      this.banner = banner;
      this.fragment = fragment;
      this.bannerView = bannerView;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BillingBannerFragment fragment = this.fragment;
      AppCompatImageView bannerView = this.bannerView;
      return new BannerClickAction(this.banner, fragment, bannerView, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value is cast to Unit, so any other argument throws ClassCastException; the copy's
      // result is dropped and Unit is returned.
      BannerClickAction action = (BannerClickAction) create((Unit) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      String targetUrl = this.banner.getTargetUrl();
      if (targetUrl != null) {
         ScreenArgsHelper companion = BillingBannerFragment.companion;
         BillingBannerFragment fragment = this.fragment;
         // Example: if getIdentifier gives "coin", the screen name is "payment.coin".
         String screenName = "payment.".concat(companion.getIdentifier(fragment));
         fragment.analytics.getClass();
         AnalyticsEvents.trackBannerSelect(targetUrl, screenName);
         // Logging comes before this check, so the click is counted even when nothing opens.
         Context context = this.bannerView.getContext();
         if (context != null) {
            Uri uri = (Uri) androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 3);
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
