/*
 * Lets a caller-supplied callback decide whether this layout intercepts its children's touch
 * events, with ConstraintLayout's own decision as the fallback.
 */
package com.lorvarix.comics.view.comic.episode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ComicEpisodeContentsScrollCommentConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  private var interceptTouchListener: ((event: MotionEvent?) -> Boolean)? = null

  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    // Parsed as (callback result or false) || super, so super is not consulted when the callback
    // returns true; with no callback set, only super decides.
    return interceptTouchListener?.invoke(event) ?: false || super.onInterceptTouchEvent(event)
  }

  fun setInterceptTouchEvent(callback: (event: MotionEvent?) -> Boolean) {
    interceptTouchListener = callback
  }
}
