/*
 * Shows a BannerModel's thumbnail in the sub-banner image view. Setting the model marks bit 0x1.
 * executeBindings hands the model's thumbnail to ViewUtils.loadEncodedPathImage whenever the model
 * changed or everything was invalidated. No LiveData is observed, so later changes inside the
 * model are not picked up until the model is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.BannerModel;

import com.lorvarix.comics.R;

/**
 * Binds a BannerModel to the sub-banner image. Slot 0 is the container, 1 the thumbnail and
 * 2 the action view.
 */
public final class SubBannerBinding extends ConstraintImageBinding {

  /**
   * Only the action view is located by id; slots 0 and 1 are not in this map.
   */
  public static final SparseIntArray viewIds;
  /**
   * Bits are 0x1 model set and 0x2 full invalidation.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.home_sub_banner_action, 2);
  }

  public SubBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private SubBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[2], (AppCompatImageView) bindings[1]);
    this.container.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setThumbnailViewModel(BannerModel thumbnailViewModel) {
    this.thumbnailViewModel = thumbnailViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BannerModel thumbnailViewModel = this.thumbnailViewModel;
    ThumbnailUri thumbnailViewModelThumbnail = null;

    // 0x3 covers both bits. A null model still calls the loader, with a null thumbnail.
    if ((dirtyFlags & 0x3L) != 0) {
                if (thumbnailViewModel != null) {
                    thumbnailViewModelThumbnail = thumbnailViewModel.thumbnail;
                }

            // The third argument is the zero dimension resource in pixels, as a float.
            ViewUtils.loadEncodedPathImage(this.thumbnail, thumbnailViewModelThumbnail, this.thumbnail.getResources().getDimension(R.dimen.zero));
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 65 matches the id notified by setThumbnailViewModel; any other id returns false.
    if (65 == variableId) {
      setThumbnailViewModel((BannerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
