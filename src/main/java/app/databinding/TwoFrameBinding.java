/*
 * Holds two side-by-side FrameLayout containers (left and right) from the
 * ranking_detail_container_fragment layout, and inflates that layout. Nothing is observed or
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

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

    public static TwoFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result.
        return (TwoFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.ranking_detail_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TwoFrameBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }
}
