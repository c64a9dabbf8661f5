/*
 * Builds vertical slide animations and sets their duration and interpolator. One accelerate and
 * one decelerate interpolator are shared across all calls.
 */
package app.util;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AnimationUtils2 {
  // Horizontal position is relative to the parent, vertical offsets are relative to the view itself
  public static final TranslateAnimation createSlideAnimation(float startOffset, float endOffset, long duration) {
    TranslateAnimation translateAnimation = new TranslateAnimation(
              Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_SELF, startOffset,
              Animation.RELATIVE_TO_SELF, endOffset);

    // Passes false, so slides made here always decelerate; e.g. startOffset 1.0 to endOffset 0.0
    // moves the view up from one own height below into place, slowing toward the end.
    applyInterpolator(translateAnimation, duration, false);
    return translateAnimation;
  }

  public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public static final void applyInterpolator(Animation anim, long duration, boolean slideOut) {
    anim.setDuration(duration);
    // true picks the accelerating interpolator, false the decelerating one.
    if (slideOut) {
      anim.setInterpolator(accelerateInterpolator);
    } else {
      anim.setInterpolator(decelerateInterpolator);
    }
  }
}
