/*
 * Base binding that holds one FrameLayout container. It passes zero observable local fields and
 * offers no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding9 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final FrameLayout container;
  public FrameContainerBinding9(
      Object bindingComponent,
      View root,
      FrameLayout container) {
    super(bindingComponent, root, NO_FLAGS);
    this.container = container;
  }
}
