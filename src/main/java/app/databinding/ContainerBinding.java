/*
 * Abstract base binding for the company-information layout, exposing its ConstraintLayout
 * container and divider view, with no observed fields (the 0 passed to the parent). The static
 * inflate methods inflate that layout through the default binding component and cast the result,
 * so the layout must produce a ContainerBinding subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContainerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_company_information_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
