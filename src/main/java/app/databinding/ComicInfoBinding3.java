/*
 * Exposes the views of an item layout (a cover, a badge image and text views for title, author,
 * genre, rating and count) and seven bindable variables: four Boolean flags, the Comic, a title
 * string and a ServerEnvironment state. Callers push values through the abstract setters, which a
 * concrete subclass implements to update the views, and inflate builds the binding from its layout
 * with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;

import app.comic4.ServerEnvironment;

public abstract class ComicInfoBinding3 extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView authorView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialTextView genreView;

  @NonNull
  public final MaterialTextView ratingView;

  @NonNull
  public final MaterialTextView countView;

  @Bindable
  public Boolean mRecommended;

  @Bindable
  public Boolean mSubscribed;

  @Bindable
  public Boolean mPurchased;

  @Bindable
  public Boolean mFinished;

  @Bindable
  public Comic mComic;

  @Bindable
  public String mTitle;

  @Bindable
  public ServerEnvironment mState;

  /**
   * Passes 0 observable slots to the base class, so this binding itself registers no observable
   * fields.
   */
  public ComicInfoBinding3(Object _bindingComponent, View _root, View cover,
      MaterialTextView titleView, MaterialTextView authorView, AppCompatImageView badge,
      MaterialTextView genreView, MaterialTextView ratingView, MaterialTextView countView) {
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.titleView = titleView;
    this.authorView = authorView;
    this.badge = badge;
    this.genreView = genreView;
    this.ratingView = ratingView;
    this.countView = countView;
  }

  public abstract void setRecommended(@Nullable Boolean recommended);

  public abstract void setSubscribed(@Nullable Boolean subscribed);

  public abstract void setPurchased(@Nullable Boolean purchased);

  public abstract void setFinished(@Nullable Boolean finished);

  public abstract void setComic(@Nullable Comic comic);

  public abstract void setTitle(@Nullable String title);

  public abstract void setState(@Nullable ServerEnvironment state);

    public static ComicInfoBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast is needed because inflateInternal returns the base binding type.
        return (ComicInfoBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
