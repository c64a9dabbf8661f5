/*
 * Holds a divider, an icon and a label from the books_home_publisher_banner_item layout, plus a
 * TitledThumbnailModel value that a concrete subclass applies. The constructor only stores the
 * three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.banner4.TitledThumbnailModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBinding extends ViewDataBinding {
  public abstract void setTextModel(@Nullable TitledThumbnailModel textModel);

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView label;

  @Nullable
  public TitledThumbnailModel textModel;

  /**
   * The binding component is the last parameter here but the first argument to the base
   * constructor; ROOT_INDEX, 0, goes in as the observed-field count.
   */
  public TextItemBinding(View _root, View divider, AppCompatImageView icon,
      MaterialTextView label, Object _bindingComponent) {
    super(_bindingComponent, _root, ROOT_INDEX);
    this.divider = divider;
    this.icon = icon;
    this.label = label;
  }

  public static final int ROOT_INDEX = 0;

    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and casts the result to this type.
        return (TextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_publisher_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached.
        return inflate(inflater, null, false);
    }
}
