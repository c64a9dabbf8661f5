/*
 * Holds the component_banner_recycler_view_item layout, a single AppCompatImageView, for banner
 * list items. inflate creates the generated binding, and callers set the image themselves.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding2
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final AppCompatImageView imageView;
  
  public ImageViewBinding2(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView)
  {
    // No local observers, since nothing in the layout is observable.
    super(paramObject, paramView, 0);
    imageView = paramAppCompatImageView;
  }

  public static ImageViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return (ImageViewBinding2) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.component_banner_recycler_view_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
