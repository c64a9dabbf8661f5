/*
 * Binds a banner image: the thumbnail of a BannerModel is loaded into image through
 * ViewUtils.loadEncodedPathImage, with the corner radius read from the R.dimen.zero resource.
 * bindViewState sets bit 1 and invalidateAll sets bit 2. executeBindings reloads the image when
 * either bit is set, and passes a null thumbnail when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import app.home.banner.BannerModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;

public final class HomeSubBannerBinding2 extends ImageHeaderBinding {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starting at -1 makes the first pass load the image.
    */
   public long dirtyFlags = -1L;
   public HomeSubBannerBinding2(DataBindingComponent bindingComponent, View root) {
      // Three slots: layout and image are found by their tags at 0 and 1, and the view listed in
      // VIEW_IDS goes to 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private HomeSubBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (View)bindings[2], (AppCompatImageView)bindings[1]);
      this.layout.setTag(null);
      this.image.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void bindViewState(BannerModel viewState) {
      // The model is stored before the bit is set, so executeBindings, which reads model after
      // taking the flags, sees this value.
      this.model = viewState;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BannerModel viewState = this.model;
      ThumbnailUri thumbnail = null;
      // A null model leaves thumbnail null, and that null is still handed to the loader.
      if((dirtyFlags & 3L) != 0L && viewState != null) {
         thumbnail = viewState.thumbnail;
      }

      if((dirtyFlags & 3L) != 0L) {
         AppCompatImageView imageView = this.image;
         ViewUtils.loadEncodedPathImage(imageView, thumbnail, imageView.getResources().getDimension(R.dimen.zero));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This replaces any pending bits; bit 2 alone passes the mask 3 test.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so change callbacks are always rejected.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Id 65 goes to bindViewState; any other id returns false.
      if(65 == variableId) {
         this.bindViewState((BannerModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.home_sub_banner_action, 2);
   }
}
