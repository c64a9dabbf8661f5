/*
 * Binds one image view to a ThumbnailModel. setThumbnail stores the model and flags 0x1,
 * invalidateAll flags 0x2, and executeBindings, run later by the runtime, takes the flags and
 * loads the model's thumbnail into the image. Nothing is observed, so onFieldChange always reports
 * no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class ThumbnailBindingImpl extends ThumbnailBinding  {

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is needed: the array of 2 holds the root layout at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1]
        );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.home.banner.ThumbnailModel thumbnail = this.thumbnail;
    app.comic.display.ThumbnailUri thumbnailThumbnail = null;

    // Mask 0x3 covers both a new model and a full invalidation; a null model leaves
    // thumbnailThumbnail null, and that null is still passed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {



      if (thumbnail != null) {
        // read thumbnail.thumbnail
        thumbnailThumbnail = thumbnail.thumbnail;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The third argument is the zero dimension resource, read in pixels on every bind.
      app.binding3.ViewUtils.loadEncodedPathImage(this.imageView, (app.comic.display.ThumbnailUri) thumbnailThumbnail, this.imageView.getResources().getDimension(R.dimen.zero));
    }
  }
  /**
   * Sets the variable value
   * @param variableId variable id
   * @param variable variable value
   * @return true if the variable is set, false if there is no variable in the binding with the given id
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (65 == variableId) {
      setThumbnail((app.home.banner.ThumbnailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThumbnail(@Nullable app.home.banner.ThumbnailModel Thumbnail) {
    this.thumbnail = Thumbnail;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
