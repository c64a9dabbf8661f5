/*
 * Wraps one full-width AppCompatImageView in a white vertical LinearLayout; the adapter uses this
 * view for its type 1 banner rows. Touch interception works as in AuthorCommentView: a non-null
 * target whose recalcScrollScale check returns true takes the gesture from the image. Detaching
 * from the window clears the target.
 */
package app.viewer.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.CommonUtils;
import extensions.Extensions;

public final class ScaledImageView extends LinearLayout {
   public final AppCompatImageView image;
   public ComicViewerTarget scaledCanvasResetter;

   public ComicViewerTarget getScaledCanvasResetter() {
      return this.scaledCanvasResetter;
   }

   public void setScaledCanvasResetter(ComicViewerTarget target) {
      this.scaledCanvasResetter = target;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      ComicViewerTarget resetter = this.getScaledCanvasResetter();
      // With no target, or when the check returns false, the default LinearLayout interception
      // decides.
      if (resetter == null || !CommonUtils.recalcScrollScale(resetter)) {
         return super.onInterceptTouchEvent(ev);
      }

      return true;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // After detachment the view holds no target until the setter is called again.
      this.setScaledCanvasResetter(null);
   }

   public ScaledImageView(Context context) {
      super(context, null, 0);
      AppCompatImageView imageView = new AppCompatImageView(context);
      this.image = imageView;
      // The row spans the parent width (-1) and wraps its height (-2).
      this.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      this.setOrientation(1);
      this.setGravity(1);
      this.setBackgroundColor(-1);
      // adjustViewBounds lets the height follow the drawable's aspect ratio, and setMaxWidth only
      // takes effect while it is on.
      imageView.setAdjustViewBounds(true);
      imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(displayMetrics, "context.resources.displayMetrics");
      // A 300 dp cap is, for example, 900 px at density 3.0, so on wider screens the centred image
      // leaves white margins.
      int maxWidth = (int) TypedValue.applyDimension(1, 300.0F, displayMetrics);
      imageView.setMaxWidth(maxWidth);
      imageView.setMinimumHeight(context.getResources().getDisplayMetrics().widthPixels * 0);
      // FIT_XY stretches the drawable to exactly the bounds computed for the view.
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setBackgroundColor(-1);
      this.addView(imageView, 0);
   }
}
