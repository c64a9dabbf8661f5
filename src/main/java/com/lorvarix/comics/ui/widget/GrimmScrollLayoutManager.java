/*
 * A vertical list layout manager that asks RecyclerView to lay out content beyond the visible
 * area, sized from the device screen height.
 */
package com.lorvarix.comics.ui.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GrimmScrollLayoutManager extends LinearLayoutManager {

  /**
   * Read once in the constructor, so later display changes do not update it.
   */
  private int screenHeight;

  public GrimmScrollLayoutManager(Context context) {
      super(context);
      screenHeight = context.getResources().getDisplayMetrics().heightPixels;
  }

  @Override
  protected int getExtraLayoutSpace(RecyclerView.State state) {
      // Example: a 1920 px tall screen gives 3840 px of extra layout space.
      return 2 * screenHeight;
  }
}
