/*
 * Holds a card's views, a root ConstraintLayout with two icons and three text views, and one
 * bindable AdultThumbnail item that a concrete subclass binds into them through setItem. Two
 * inflate overloads build it from its layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.search.preview.AdultThumbnail;

public abstract class ComicItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView descriptionText;

  @Bindable
  public AdultThumbnail mItem;

  /**
   * Zero observable slots are passed up, so changes reach the views only when setItem is called
   * again.
   */
  public ComicItemCardBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      AppCompatImageView icon, MaterialTextView titleText, AppCompatImageView secondIcon,
      MaterialTextView subtitleText, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setItem(@Nullable AdultThumbnail item);

    public static ComicItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ComicItemCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_preview_comics_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view to a
     * hierarchy itself, and the layout's root LayoutParams are not created from a parent.
     */
    public static ComicItemCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
