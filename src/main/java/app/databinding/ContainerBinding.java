package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a container and a divider. The 0 passed to super declares no observed fields.
 */
public abstract class ContainerBinding extends ViewDataBinding {

  public static final int placeholderId;

  public final ConstraintLayout container;

  public final View divider;

  static {
    placeholderId = 0;
  }

  public ContainerBinding(Object bindingComponent, View root, ConstraintLayout container, View divider) {
    super(bindingComponent, root, 0);

    this.container = container;
    this.divider = divider;
  }
}
