/*
 * Loads a BannerModel's thumbnail into the banner image. setThumbnailViewModel, or setVariable
 * with id 65, stores the model, sets bit 1 of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock and passes the thumbnail URI to
 * ViewUtils.loadThumbnail. inflate builds home_sub_banner_default_fragment and returns it as this
 * type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.BannerModel;

public final class BannerBinding extends ConstraintImageBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slot 2 holds the home_sub_banner_action view, which goes to the parent as its third view;
      // slots 0 and 1 hold the container and the thumbnail.
      sViewsWithIds.put(R.id.home_sub_banner_action, 2);
   }

   public BannerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (View)bindings[2], (AppCompatImageView)bindings[1]);
      // The binding tags that mapBindings used to find these views are cleared once the views are
      // held in fields.
      this.container.setTag(null);
      this.thumbnail.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setThumbnailViewModel(BannerModel thumbnailViewModel) {
      this.thumbnailViewModel = thumbnailViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BannerModel thumbnailViewModel = this.thumbnailViewModel;
      long dirtyCheck = dirtyFlags & 3L;
      // A null model gives a null URI, and so does a pass with neither bit set. loadThumbnail
      // still runs whenever bit 1 or 2 is set, so clearing the model passes null to the image
      // view.
      ThumbnailUri thumbnailUri = dirtyCheck != 0L && thumbnailViewModel != null ? thumbnailViewModel.thumbnail : null;
      if (dirtyCheck != 0L) {
         AppCompatImageView thumbnail = this.thumbnail;
         // The float argument comes from the zero dimension resource, read through the image
         // view's own Resources.
         ViewUtils.loadThumbnail(thumbnail, thumbnailUri, thumbnail.getResources().getDimension(R.dimen.zero));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone makes the next executeBindings call loadThumbnail even if no model was ever
         // set, with a null URI.
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (65 == variableId) {
         this.setThumbnailViewModel((BannerModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

    /**
     * Uses the default binding component; the root view is added to the parent only when
     * attachToRoot is true.
     */
    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BannerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_sub_banner_default_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static BannerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
