/*
 * Binds the recents screen's filter and order selectors. The RecentsPreference decides which of
 * the five marker views is visible, and the LocalePreferences decides whether the icon container
 * shows. setPreference and setItem each set their own dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, works out the visibilities from
 * the preference's filter and order through the switch maps, and applies each group only when its
 * bits are dirty. The constructor maps 13 views and forces a full first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

import app.binding2.LocalePreferences;
import app.recents.switchmap.RecentsPreferenceSwitchMapLegacy;
import kotlin.jvm.internal.Intrinsics;

public final class RecentsFilterBinding
  extends RecentsItemBinding2
{
  /**
   * Maps the ids of the filter and order labels and their containers to slots 7 to 12; slots 0 to
   * 6 are found by their layout tags.
   */
  public static final SparseIntArray viewIndexMap;
  // Bit 0: preference changed, bit 1: item changed, bit 2: full rebind requested.
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIndexMap = localSparseIntArray;
    localSparseIntArray.put(R.id.filter, 7);
    viewIndexMap.put(R.id.filter_all_container, 8);
    viewIndexMap.put(R.id.filter_free_container, 9);
    viewIndexMap.put(R.id.order, 10);
    viewIndexMap.put(R.id.order_history_container, 11);
    viewIndexMap.put(R.id.order_updates_container, 12);
  }
  
  public RecentsFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Thirteen slots: the root, six tagged views and six id-mapped views.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, null, viewIndexMap));
  }
  
  private RecentsFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The superclass receives six image views from tagged slots (1, 2, 3, 4, 6) and the
    // ConstraintLayout in slot 5, together with four id-mapped containers (8, 9, 11, 12).
    super(paramDataBindingComponent, paramView, (AppCompatImageView)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[9], (AppCompatImageView)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[11], (AppCompatImageView)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[12]);
    // Views without a binding field are only type-checked.
    MaterialTextView localFilterText = (MaterialTextView)paramArrayOfObject[7];
    MaterialTextView localOrderText = (MaterialTextView)paramArrayOfObject[10];
    // Clearing the tags here covers every tagged slot, so no binding tags stay on the views.
    thumbnail.setTag(null);
    badge.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    cover.setTag(null);
    icon.setTag(null);
    iconContainer.setTag(null);
    overlay.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    RecentsPreference localPreference = this.mPreference;
    LocalePreferences localItem = this.mItem;
    // 0x6 covers a new item or a full rebind; the locale is re-read only in those cases.
    long localeDirty = dirty & 0x6;
    int overlayVisibility = 0;
    int iconContainerVisibility;
    if (localeDirty != 0L)
    {
      LorvarixLocaleType localLocaleType;
      if (localItem != null) {
        localLocaleType = localItem.getLocaleType();
      } else {
        localLocaleType = null;
      }
      int isJapan;
      // A null item or null locale counts as not JAPAN, so the icon container stays VISIBLE.
      if (localLocaleType == LorvarixLocaleType.JAPAN) {
        isJapan = 1;
      } else {
        isJapan = 0;
      }
      if (localeDirty != 0L)
      {
        if (isJapan != 0) {
          dirty |= 0x10;
        } else {
          dirty |= 0x8;
        }
      }
      if (isJapan != 0) {
        iconContainerVisibility = View.GONE;
      } else {
        iconContainerVisibility = View.VISIBLE;
      }
    }
    else
    {
      // This default is never applied on its own, because the container is updated only under the
      // same 0x6 mask.
      iconContainerVisibility = View.VISIBLE;
    }
    // 0x5 covers a preference change or a full rebind. With a null preference every lookup yields
    // -1, so all five markers become INVISIBLE.
    if ((dirty & 0x5) != 0L)
    {
      View localView = thumbnail;
      Intrinsics.checkNotNullParameter(localView, "view");
      RecentsPreference.Filter localFilter;
      if (localPreference != null) {
        localFilter = localPreference.getFilter();
      } else {
        localFilter = null;
      }
      // The filter's switch-map value picks the visible marker: a value of 1 shows this one and a
      // value of 2 shows the next. For example, a filter that maps to 2 leaves this view INVISIBLE
      // and badge VISIBLE.
      localView.setVisibility((localFilter == null ? -1 : RecentsPreferenceSwitchMapLegacy.$SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter[localFilter.ordinal()]) == 1 ? View.VISIBLE : View.INVISIBLE);
      localView = badge;
      Intrinsics.checkNotNullParameter(localView, "view");
      if (localPreference != null) {
        localFilter = localPreference.getFilter();
      } else {
        localFilter = null;
      }
      localView.setVisibility((localFilter == null ? -1 : RecentsPreferenceSwitchMapLegacy.$SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter[localFilter.ordinal()]) == 2 ? View.VISIBLE : View.INVISIBLE);
      localView = cover;
      Intrinsics.checkNotNullParameter(localView, "view");
      RecentsPreference.Order localOrder;
      if (localPreference != null) {
        localOrder = localPreference.getOrder();
      } else {
        localOrder = null;
      }
      // For the order, map value 1 shows cover, 3 shows icon and 2 shows overlay, so exactly one
      // is VISIBLE for a mapped order. INVISIBLE keeps each view's space in the layout.
      localView.setVisibility((localOrder == null ? -1 : RecentsPreferenceSwitchMapLegacy.$SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order[localOrder.ordinal()]) == 1 ? View.VISIBLE : View.INVISIBLE);
      localView = icon;
      Intrinsics.checkNotNullParameter(localView, "view");
      if (localPreference != null) {
        localOrder = localPreference.getOrder();
      } else {
        localOrder = null;
      }
      localView.setVisibility((localOrder == null ? -1 : RecentsPreferenceSwitchMapLegacy.$SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order[localOrder.ordinal()]) == 3 ? View.VISIBLE : View.INVISIBLE);
      localView = overlay;
      Intrinsics.checkNotNullParameter(localView, "view");
      if (localPreference != null) {
        localOrder = localPreference.getOrder();
      } else {
        localOrder = null;
      }
      if (localOrder != null) {
        overlayVisibility = RecentsPreferenceSwitchMapLegacy.$SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order[localOrder.ordinal()];
      } else {
        overlayVisibility = -1;
      }
      if (overlayVisibility == 2) {
        overlayVisibility = View.VISIBLE;
      } else {
        overlayVisibility = View.INVISIBLE;
      }
      localView.setVisibility(overlayVisibility);
    }
    // Only a new item or a full rebind touches the icon container; a preference-only change leaves
    // it as it was.
    if ((dirty & 0x6) != 0L) {
      iconContainer.setVisibility(iconContainerVisibility);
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observables are registered, so field changes are never reported.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 65 is the preference and 62 is the item; any other id returns false.
    if (65 == paramInt) {
      setPreference((RecentsPreference)paramObject);
    } else if (62 == paramInt) {
      setItem((LocalePreferences)paramObject);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public final void setItem(LocalePreferences paramLocalePreferences)
  {
    this.mItem = paramLocalePreferences;
    synchronized (this)
    {
      // Bit 1 only, so the next pass refreshes the locale-driven container and skips the marker
      // updates.
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  
  @Override
  public final void setPreference(RecentsPreference paramRecentsPreference)
  {
    this.mPreference = paramRecentsPreference;
    synchronized (this)
    {
      // Bit 0 only, so the next pass recomputes the five markers but not the icon container.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
}
