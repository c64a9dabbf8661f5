/*
 * Binds a comic item row to a BadgedComicModel: an indicator icon shown only for adult comics, a
 * badge image, a thumbnail and a title. setViewModel stores the model, sets dirty bit 1 and
 * schedules a rebind. executeBindings then snapshots and clears the flags under the lock, reads
 * the model fields and pushes them to the views when bit 1 or the invalidateAll bit 2 is set. A
 * null model hides the icon and passes null title, badge and image on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comic.display.ComicThumbnail;
import app.common.CommonUtils;
import app.home.order.BadgedComicModel;
import app.analytics2.AppHelpers;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeOrderCurationComicItemBinding
  extends ArtistActionBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // Only the action view needs an id lookup, at slot 5; slots 1 to 4 come from the views'
    // binding tags.
    viewIdMap.put(R.id.home_order_curation_comics_item_action, 5);
  }
  
  public HomeOrderCurationComicItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private HomeOrderCurationComicItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots go to the parent in its own order: action 5, then icons 3, 2 and 1, then the title 4.
    super(paramDataBindingComponent, paramView, (View)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[1], (MaterialTextView)paramArrayOfObject[4]);
    firstIcon.setTag(null);
    secondIcon.setTag(null);
    thirdIcon.setTag(null);
    titleText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(BadgedComicModel paramBadgedComicModel)
  {
    this.mViewModel = paramBadgedComicModel;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Copying and clearing the flags in one locked step means a setViewModel that lands during
      // this pass sets a fresh bit and triggers another pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    BadgedComicModel localBadgedComicModel = this.mViewModel;
    // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; right after construction
    // flags is 2, so changed is 2 and every view is bound.
    long changed = flags & 0x3;
    int visibility = 0;
    String badge = null;
    String title;
    ComicThumbnail image;
    if (changed != 0L)
    {
      boolean indicatorVisible;
      if (localBadgedComicModel != null)
      {
        badge = localBadgedComicModel.badges;
        title = localBadgedComicModel.title;
        indicatorVisible = localBadgedComicModel.adult;
        image = localBadgedComicModel.thumbnail;
      }
      else
      {
        indicatorVisible = false;
        image = null;
        title = null;
      }
      if (changed != 0L) {
        flags |= indicatorVisible ? 8L : 4L;
      }
      // 4 is View.INVISIBLE, so a non-adult comic keeps the icon's space without showing it; an
      // adult one keeps 0, VISIBLE.
      if (!indicatorVisible) {
        visibility = 4;
      }
    }
    else
    {
      image = null;
      title = null;
    }
    if ((flags & 3L) != 0L)
    {
      firstIcon.setVisibility(visibility);
      AppHelpers.setBadgeImage(secondIcon, badge);
      AppCompatImageView localAppCompatImageView = thirdIcon;
      // The thumbnail loads at the home thumbnail width and height with the placeholder corner
      // radius, all read as dimension resources through the image view.
      CommonUtils.loadComicImage(localAppCompatImageView, image, localAppCompatImageView.getResources().getDimension(R.dimen.home_comic_thumbnail_width), thirdIcon.getResources().getDimension(R.dimen.home_comic_thumbnail_height), thirdIcon.getResources().getDimension(R.dimen.comic_placeholder_radius));
      TextViewBindingAdapter.setText(titleText, title);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    // Only id 65, the same id announced by setViewModel, is accepted; any other id returns false.
    if (65 == paramInt)
    {
      setViewModel((BadgedComicModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
