/*
 * Abstract binding base holding a container view, a circular progress indicator and a public
 * PresentErrorObserver view model, with no observed fields (the 0 passed up). Subclasses must
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import presents.PresentErrorObserver;

public abstract class ProgressIndicatorBinding5 extends ViewDataBinding {

  public static final int placeholderId;

  public PresentErrorObserver viewModel;

  public final View container;

  public final CircularProgressIndicator progressIndicator;

  static {
    placeholderId = 0;
  }

  public ProgressIndicatorBinding5(View root, View container, CircularProgressIndicator progressIndicator, Object bindingComponent) {
    super(bindingComponent, root, 0);

    this.container = container;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setViewModel(PresentErrorObserver viewModel);
}
