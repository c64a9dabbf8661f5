/*
 * Exposes the views of the home_order_curation_comics_item layout (a root view, three icons and a
 * title) together with a BadgedComicModel variable. Concrete subclasses assign that variable
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home.order.BadgedComicModel;

public abstract class ArtistActionBinding extends ViewDataBinding {

  /**
   * Passed to the base constructor as the observable local field count, so this base reserves no
   * observed fields.
   */
  public static final int NO_FLAGS = 0;

  /**
   * Starts null. The views take values from it only through a subclass's setViewModel and binding
   * code.
   */
  public BadgedComicModel mViewModel;

  public final View itemRoot;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final MaterialTextView titleText;
  public ArtistActionBinding(
      Object bindingComponent,
      View root,
      View itemRoot,
      AppCompatImageView firstIcon,
      AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon,
      MaterialTextView titleText) {
    super(bindingComponent, root, NO_FLAGS);
    this.itemRoot = itemRoot;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }

  public abstract void setViewModel(BadgedComicModel viewModel);

    public static ArtistActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result. The root's view is
        // only attached when attachToRoot is true.
        return (ArtistActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_curation_comics_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArtistActionBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, null, false);
    }
}
