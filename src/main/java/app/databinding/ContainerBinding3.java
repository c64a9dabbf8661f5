/*
 * Abstract base binding that holds a single LinearLayout. The 0 passed to the parent constructor
 * means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
   public static final int defaultId = 0;
   public final LinearLayout layout;

   public ContainerBinding3(Object bindingComponent, View root, LinearLayout layout) {
      super(bindingComponent, root, 0);
      this.layout = layout;
   }
}
