/*
 * Linear layout manager whose single override returns twice the screen height in pixels.
 */
package com.lorvarix.grimm.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class GrimmScrollLayoutManager(context: Context) : LinearLayoutManager(context) {

  /**
   * Computed once on first use, so a 1920-pixel-high screen gives 3840.
   */
  private val extraSpace by lazy {
    context.resources.displayMetrics.heightPixels * 2
  }

  // Extra layout space: twice the screen height
  override fun b(state: RecyclerView.t?): Int {
    return extraSpace
  }
}
