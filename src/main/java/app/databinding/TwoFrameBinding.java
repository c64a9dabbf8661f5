package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing two frames. It has no variables and observes no fields.
 */
public abstract class TwoFrameBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final FrameLayout leftFrame;
  public final FrameLayout rightFrame;
  public TwoFrameBinding(
      Object bindingComponent,
      View root,
      FrameLayout leftFrame,
      FrameLayout rightFrame) {
    super(bindingComponent, root, NO_FLAGS);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }
}
