/*
 * Shows one page image of the scroll viewer and acts as Glide's RequestListener for it. bind takes
 * a GrimmContentItem, wires the failure icon's click and hands the ContentImage to bindImage.
 * bindImage clears the previous request, sizes the row to the screen width and logs image and
 * memory details to Crashlytics. It then either asks the PurchaseViewModel for a signed load or
 * loads the URI directly. onLoadFailed and onResourceReady toggle the failure icon and the
 * background, while a 403 instead triggers a presenter refresh.
 */
package app.viewer.scroll;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvarix.api.comics.model.ContentImage;
import com.lorvarix.comics.R;

import app.billing.coin.RankingListFragmentFactory;
import app.common.CommonUtils;
import app.comic.viewer.PurchaseViewModel;
import app.dispatch.DispatchRunnable;
import app.payment.PaymentParam;
import binding.ScrollItemBinding;
import extensions.Extensions;
import ui.listeners.ViewClickListener;

import java.util.Iterator;

public final class ScrollImageViewHolder extends ViewerItemViewHolder implements RequestListener<Drawable> {
   /**
    * Matches the view type for which the adapter inflates this holder's layout.
    */
   public static final int viewType = 0;
   public final ScrollItemBinding binding;
   public final ComicViewerAdapter adapter;

   public ScrollImageViewHolder(ComicViewerAdapter adapter, ScrollItemBinding binding) {
      super((ConstraintLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      ScrollItemBinding binding = this.binding;
      boolean forbidden = false;
      if (e != null) {
         // Only root causes are searched, and the loop stops at the first HTTP 403.
         Iterator<Throwable> iterator = e.getRootCauses().iterator();
         while (iterator.hasNext()) {
            Throwable cause = iterator.next();
            // A 403 response triggers a refresh instead of showing the failure icon.
            if (cause instanceof HttpException && ((HttpException) cause).getStatusCode() == 403) {
               this.adapter.presenter.refresh();
               ((AppCompatImageView) binding.ivScrollFailureIcon).post(new DispatchRunnable(this, 3));
               // For a 403 the failure icon stays hidden; post queues the runnable to run later on
               // the UI thread.
               forbidden = true;
               break;
            }
         }
      }

      // Any other failure, including a null exception, shows the failure icon.
      if (!forbidden) {
         View failureIcon = (AppCompatImageView) binding.ivScrollFailureIcon;
         Extensions.checkExpressionValueIsNotNull(failureIcon, "binding.ivScrollFailureIcon");
         failureIcon.setVisibility(0);
      }

      // false lets Glide continue with its normal failure handling for the target.
      return false;
   }

   @Override
   public final void bind(ViewerItem item) {
      Extensions.checkParameterIsNotNull(item, "item");
      final GrimmContentItem contentItem;
      // Other item classes are ignored, so the row keeps whatever it showed before.
      if (item instanceof GrimmContentItem) {
         contentItem = (GrimmContentItem) item;
      } else {
         contentItem = null;
      }

      if (contentItem != null) {
         ((AppCompatImageView) this.binding.ivScrollFailureIcon).setOnClickListener(new ViewClickListener(11, this, contentItem));
         // The failure icon's listener is installed before the load starts, so it is in place if
         // the load fails.
         this.bindImage(contentItem.content);
      }

   }

   public final void bindImage(ContentImage item) {
      ComicViewerAdapter adapter = this.adapter;
      // A fragment that no longer has a context gets no load at all.
      if (adapter.fragment.getContext() == null) {
         return;
      }
      Fragment fragment = adapter.fragment;
      RequestManager requestManager = Glide.with(fragment);
      ScrollItemBinding binding = this.binding;
      // Clearing the recycled view's earlier request keeps an old page from arriving in this row.
      requestManager.clear((AppCompatImageView) binding.ivScrollItem);
      DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
      double scaledHeight = item.getScaledHeight();
      // Row height keeps the scaled aspect ratio at full screen width. For example, a 1080 px
      // screen and a scaled 720 x 2160 image give 1080 / 720 * 2160 = 3240 px; the int cast
      // truncates.
      int heightByScreenWidth = (int) ((double) displayMetrics.widthPixels / item.getScaledWidth() * scaledHeight);
      CommonUtils.logCrashlytics(PaymentParam.ImageUri.getValue() + ": " + item.getUri());
      StringBuilder sb = new StringBuilder();
      sb.append(PaymentParam.ImageSpec.getValue()).append(": ");
      sb.append("origin:").append(item.getWidth()).append("x").append(item.getHeight()).append(", ");
      sb.append("scaled:").append(item.getScaledWidth()).append("x").append(item.getScaledHeight()).append(", ");
      sb.append("screen:").append(displayMetrics.widthPixels).append("x").append(displayMetrics.heightPixels).append(", ");
      sb.append("heightByScreenWidth:").append(heightByScreenWidth).append(", ");
      Context context = fragment.getContext();
      long maxMemory = Runtime.getRuntime().maxMemory();
      Runtime runtime = Runtime.getRuntime();
      long allocated = runtime.totalMemory() - runtime.freeMemory();
      // This works out to the allocated heap (total minus free). With 64 MB allocated of a 256 MB
      // limit, the log reads roughly 64 MB / 256 MB (25%).
      long usedMemory = maxMemory - (runtime.maxMemory() - allocated);
      long usedPercent = 100 * usedMemory / maxMemory;
      sb.append("used: ");
      sb.append(Formatter.formatShortFileSize(context, usedMemory)).append(" / ").append(Formatter.formatShortFileSize(context, maxMemory)).append(" (").append(usedPercent).append("%)");
      String memInfoLog = sb.toString();
      Extensions.checkExpressionValueIsNotNull(memInfoLog, "StringBuilder().apply {\n\u2026             }.toString()");
      CommonUtils.logCrashlytics(memInfoLog);
      ((AppCompatImageView) binding.ivScrollItem).setBackgroundResource(R.drawable.comic_viewer_placeholder);
      ((AppCompatImageView) binding.ivScrollItem).setLayoutParams(new ConstraintLayout.LayoutParams(-1, heightByScreenWidth));
      // With the placeholder and the final height already set, the row has its size before the
      // image arrives. Signed images then go through the PurchaseViewModel, and all others go
      // straight to loadScrollImage.
      if (item.getNeedSignature()) {
         PurchaseViewModel presenter = adapter.presenter;
         // The image view's hashCode is the key passed to purchaseBulk.
         int key = ((AppCompatImageView) binding.ivScrollItem).hashCode();
         BaseBundle arguments = fragment.getArguments();
         // getLong yields 0 when the key is absent from existing arguments; the value is null only
         // when there are no arguments.
         Long contentId = arguments != null ? Long.valueOf(arguments.getLong("com.lorvarix.grimm.content_id")) : null;
         BaseBundle episodeArguments = fragment.getArguments();
         String episodeIdText;
         Long episodeId;
         if (episodeArguments != null && (episodeIdText = episodeArguments.getString("com.lorvarix.grimm.episode_id")) != null) {
            // The episode id is stored as a string and must be numeric, or parseLong throws
            // NumberFormatException.
            episodeId = Long.parseLong(episodeIdText);
         } else {
            episodeId = null;
         }

         // purchased and q come from the image URI's query; a missing parameter becomes null, and
         // a present q must parse as a long.
         String purchasedParam = Uri.parse(item.getUri()).getQueryParameter("purchased");
         Boolean purchased = purchasedParam != null ? Boolean.valueOf(Boolean.parseBoolean(purchasedParam)) : null;
         String qParam = Uri.parse(item.getUri()).getQueryParameter("q");
         presenter.purchaseBulk(key, contentId, episodeId, purchased, qParam != null ? Long.valueOf(Long.parseLong(qParam)) : null,
               new SignedImageLoader(this, this.adapter, item, displayMetrics, heightByScreenWidth), new RankingListFragmentFactory(this, 21));
      } else {
         AppCompatImageView imageView = (AppCompatImageView) binding.ivScrollItem;
         Extensions.checkExpressionValueIsNotNull(imageView, "binding.ivScrollItem");
         Fragment targetFragment = adapter.fragment;
         String keyUri = item.getUri();
         int width = displayMetrics.widthPixels;
         int pageWidth = adapter.pageWidth;
         // This holder is passed as the listener, so onLoadFailed and onResourceReady report on
         // this load; isResizeRequired is evaluated against the adapter's page width.
         Extensions.loadScrollImage(imageView, targetFragment, keyUri, width, heightByScreenWidth, pageWidth, item.isResizeRequired(pageWidth), this, item.getMediaType(), null, 2496);
      }

   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      ScrollItemBinding binding = this.binding;
      View failureIcon = (AppCompatImageView) binding.ivScrollFailureIcon;
      Extensions.checkExpressionValueIsNotNull(failureIcon, "binding.ivScrollFailureIcon");
      failureIcon.setVisibility(8);
      ((AppCompatImageView) binding.ivScrollItem).setBackgroundColor(-1);
      return false;
   }
}
