/*
 * Holds the photo view, image view and container of a viewer page layout, and inflates that layout
 * into this binding type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.photo.FlingPhotoView;

public abstract class PhotoViewerBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final AppCompatImageView imageView;
   public static final int layoutId = 0;
   public final FlingPhotoView photoView;

   public PhotoViewerBinding(Object component, View view, FlingPhotoView photoView, AppCompatImageView imageView, ConstraintLayout container) {
      // No local field slots are reserved, so this binding observes nothing.
      super(component, view, 0);
      this.photoView = photoView;
      this.imageView = imageView;
      this.container = container;
   }

   /**
    * Inflates through the default DataBindingComponent; the cast holds only if the layout's
    * generated binding is a PhotoViewerBinding, otherwise it throws ClassCastException.
    */
   public static PhotoViewerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return (PhotoViewerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.comic_viewer_page_item, root,
              attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
