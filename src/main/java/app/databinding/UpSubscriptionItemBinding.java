/*
 * Binds a BadgeCardModel to a home subscription card: an adult mark, a badge image, a comic
 * thumbnail icon and a title label. setItem stores the model, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the model's fields, and, when
 * the item changed or a full rebind is due, pushes them into the views through the helper loaders.
 * The constructor maps six views and calls invalidateAll so the first frame is fully bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.analytics2.AppHelpers;
import app.comic.display.ComicThumbnail;
import app.common.CommonUtils;
import app.home.order.BadgeCardModel;

public final class UpSubscriptionItemBinding
  extends ThumbnailBadgeBinding
{
  /**
   * Slot 5 is the action view found by id; slots 0 to 4 come from layout tags.
   */
  public static final SparseIntArray viewIndexMap;
  // Bit 0: item changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIndexMap = localSparseIntArray;
    localSparseIntArray.put(R.id.home_order_up_subscription_item_action, 5);
  }
  
  public UpSubscriptionItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, viewIndexMap));
  }
  
  private UpSubscriptionItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The action view goes in first, followed by the three image views in slots 3, 2 and 1, and
    // the label text in slot 4.
    super(paramDataBindingComponent, paramView, (View)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[1], (MaterialTextView)paramArrayOfObject[4]);
    thumbnail.setTag(null);
    badge.setTag(null);
    icon.setTag(null);
    label.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    // A null item leaves badges, title and image null and adult false, so the card is cleared and
    // its adult mark hidden.
    BadgeCardModel localObject = this.mItem;
    int i = 0;
    String badges = null;
    String title;
    ComicThumbnail localImage;
    // 0x3 covers a new item or a full rebind; those are the only cases in which the views change.
    if ((l & 0x3) != 0L)
    {
      boolean bool;
      if (localObject != null)
      {
        badges = localObject.badges;
        title = localObject.title;
        bool = localObject.adult;
        localImage = localObject.thumbnail;
      }
      else
      {
        bool = false;
        localImage = null;
        title = null;
      }
      if ((l & 0x3) != 0L) {
        l |= bool ? 0x8 : 0x4;
      }
      // The adult mark (slot 3) is View.VISIBLE (0) for adult items and View.INVISIBLE (4)
      // otherwise, so it keeps its space when hidden.
      if (!bool) {
        i = 4;
      }
    }
    else
    {
      localImage = null;
      title = null;
    }
    if ((l & 0x3) != 0L)
    {
      thumbnail.setVisibility(i);
      // The badge string is passed as is, including null, to the helper that sets the badge image.
      AppHelpers.setBadgeImage(badge, badges);
      AppCompatImageView localIcon = icon;
      // The thumbnail is loaded at the sizes in the home_comic_thumbnail_width and height
      // dimensions, with the placeholder corner radius from comic_placeholder_radius.
      CommonUtils.loadComicImage(localIcon, localImage, localIcon.getResources().getDimension(R.dimen.home_comic_thumbnail_width), icon.getResources().getDimension(R.dimen.home_comic_thumbnail_height), icon.getResources().getDimension(R.dimen.comic_placeholder_radius));
      TextViewBindingAdapter.setText(label, title);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 marks a full rebind; it falls inside the 0x3 mask, so every view is refreshed.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Nothing observable is registered, so this never asks for a rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool = true;
    // Variable id 65 is the only one accepted; any other id returns false and is ignored.
    if (65 == paramInt) {
      setItem((BadgeCardModel)paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final void setItem(BadgeCardModel paramBadgeCardModel)
  {
    this.mItem = paramBadgeCardModel;
    synchronized (this)
    {
      // After setting bit 0, requestRebind defers the view update to the next executeBindings
      // pass.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
}
