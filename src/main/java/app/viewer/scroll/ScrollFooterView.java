/*
 * Blank white spacer row, 64 dp tall and as wide as the list. It has the same ComicViewerTarget
 * touch interception and detach cleanup as the other scroll-viewer rows.
 */
package app.viewer.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CommonUtils;
import extensions.Extensions;

public final class ScrollFooterView extends LinearLayout {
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
      // A true result from recalcScrollScale makes this row consume the gesture instead of letting
      // LinearLayout decide.
      if (resetter == null || !CommonUtils.recalcScrollScale(resetter)) {
         return super.onInterceptTouchEvent(ev);
      }

      return true;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Dropping the target on detach leaves a recycled footer without one until it is set again.
      this.setScaledCanvasResetter(null);
   }

   public ScrollFooterView(Context context) {
      super(context, null, 0);
      this.setBackgroundColor(-1);
      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(displayMetrics, "resources.displayMetrics");
      // At density 2.0 this is 128 px; RecyclerView.LayoutParams fit because the view is itself
      // the list item.
      int height = (int) TypedValue.applyDimension(1, 64.0F, displayMetrics);
      this.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
   }
}
