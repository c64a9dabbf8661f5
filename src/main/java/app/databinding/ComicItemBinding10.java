/*
 * Holds the views of the home_undefined_comic_item card (background, thumbnail, badge, icon, title
 * and subtitle) and the FreeEpisodesCardModel they show. A generated subclass implements setItem
 * to store the model and fill the views, and inflate builds that subclass from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import home.feed.FreeEpisodesCardModel;

public abstract class ComicItemBinding10
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final AppCompatImageView badge;
  public final View background;
  public FreeEpisodesCardModel mItem;
  public final AppCompatImageView icon;
  public final AppCompatImageView thumbnail;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  
  /**
   * The constructor parameters are not in field order: after the root come background, thumbnail,
   * badge, titleText, icon and then subtitleText, so callers must pass the views in this sequence.
   */
  public ComicItemBinding10(Object paramObject, View paramView1, View paramView2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, MaterialTextView paramMaterialTextView1, AppCompatImageView paramAppCompatImageView3, MaterialTextView paramMaterialTextView2)
  {
    // Zero local observers: this binding watches no LiveData of its own.
    super(paramObject, paramView1, 0);
    background = paramView2;
    thumbnail = paramAppCompatImageView1;
    badge = paramAppCompatImageView2;
    titleText = paramMaterialTextView1;
    icon = paramAppCompatImageView3;
    subtitleText = paramMaterialTextView2;
  }
  
  /**
   * Implemented by the generated subclass, which keeps the model in mItem and schedules a rebind.
   */
  public abstract void setItem(FreeEpisodesCardModel paramFreeEpisodesCardModel);

    public static ComicItemBinding10 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, which holds only for the binding generated from
        // home_undefined_comic_item.
        return (ComicItemBinding10) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_undefined_comic_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicItemBinding10 inflate(android.view.LayoutInflater inflater) {
        // Builds a detached binding; attaching it to a parent is left to the caller.
        return inflate(inflater, null, false);
    }
}
