/*
 * Builds the author-comment block of the scroll viewer: a white, vertical, horizontally centred
 * column holding an image, a bold title and a WebView, hidden until something shows it. Its touch
 * interception asks a shared ComicViewerTarget, through CommonUtils.recalcScrollScale, whether to
 * take the gesture. The target reference is dropped when the view leaves the window.
 * ScaledImageView and ScrollFooterView repeat the same intercept-and-detach pattern.
 */
package app.viewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvarix.comics.R;

import app.common.CommonUtils;
import extensions.Extensions;

public final class AuthorCommentView extends LinearLayout {
   public final ImageView image;
   public final WebView webView;
   /**
    * Set from outside through the setter; while it is null, touches reach the children as they
    * would in a plain LinearLayout.
    */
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
      // When recalcScrollScale returns true, the gesture is taken from the image and WebView
      // children, which then get ACTION_CANCEL and no further events; otherwise the default
      // LinearLayout interception applies.
      if (resetter == null || !CommonUtils.recalcScrollScale(resetter)) {
         return super.onInterceptTouchEvent(ev);
      }

      return true;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Clearing the target means a detached view keeps no reference to it, and a reattached view
      // intercepts nothing until the setter is called again.
      this.setScaledCanvasResetter(null);
   }

   public AuthorCommentView(Context context) {
      super(context, null, 0);
      ImageView imageView = new ImageView(context);
      this.image = imageView;
      // The WebView is created from the application context, while the image and title use the
      // given context.
      WebView commentWebView = new WebView(context.getApplicationContext());
      this.webView = commentWebView;
      // Here -1 is Color.WHITE, visibility 8 is View.GONE, orientation 1 is VERTICAL and gravity 1
      // is CENTER_HORIZONTAL.
      this.setBackgroundColor(-1);
      this.setVisibility(8);
      this.setOrientation(1);
      this.setGravity(1);
      DisplayMetrics topMetrics = context.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(topMetrics, "context.resources.displayMetrics");
      // Unit 1 is dp, so on a 2.0-density screen the 40 dp vertical padding becomes 80 px and the
      // 30 dp side padding becomes 60 px; the int cast drops any fraction.
      int paddingTopAndBottom = (int) TypedValue.applyDimension(1, 40.0F, topMetrics);
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(metrics, "context.resources.displayMetrics");
      int paddingLeftAndRight = (int) TypedValue.applyDimension(1, 30.0F, metrics);
      this.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
      metrics = context.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(metrics, "context.resources.displayMetrics");
      int padding = (int) TypedValue.applyDimension(1, 10.0F, metrics);
      metrics = context.getResources().getDisplayMetrics();
      Extensions.checkExpressionValueIsNotNull(metrics, "context.resources.displayMetrics");
      // The image is a fixed 72 dp square, for example 144 px at density 2.0.
      int imageSize = (int) TypedValue.applyDimension(1, 72.0F, metrics);
      imageView.setLayoutParams(new LayoutParams(imageSize, imageSize));
      TextView titleView = new TextView(context);
      // Unit 2 is sp, so the title is 13 sp; style 1 is bold, and the view wraps its content.
      titleView.setTextSize(2, 13.0F);
      titleView.setTextColor(Color.parseColor("#333333"));
      titleView.setTypeface(titleView.getTypeface(), 1);
      titleView.setText(R.string.comic_viewer_author_comment);
      titleView.setPadding(padding, padding, padding, padding);
      titleView.setLayoutParams(new LayoutParams(-2, -2));
      commentWebView.setPadding(padding, padding, padding, padding);
      commentWebView.setLayoutParams(new LayoutParams(-2, -2));
      // JavaScript is enabled for whatever HTML is later loaded into the comment WebView.
      commentWebView.getSettings().setJavaScriptEnabled(true);
      // Explicit indices 0, 1 and 2 fix the top-to-bottom order: image, title, comment.
      this.addView(imageView, 0);
      this.addView(titleView, 1);
      this.addView(commentWebView, 2);
   }
}
