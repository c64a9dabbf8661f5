/*
 * Binds a SearchViewModel to a titled list row: the title text follows the view model's keyword
 * LiveData, and the RecyclerView is left to other code. setItem and LiveData change callbacks set
 * dirty bits and request a rebind, and executeBindings later reads and clears those bits under the
 * object lock and pushes the current keyword into the title. The constructor maps the three views
 * and calls invalidateAll, so the first frame always shows a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.viewmodel.SearchViewModel;

public final class CurationBinding
  extends RecyclerTextBinding4
{
  /**
   * Maps the RecyclerView's id to binding slot 2; slots 0 and 1 are found through layout tags
   * instead.
   */
  public static final SparseIntArray viewIndexMap;
  // Bit 0: observed LiveData changed, bit 1: item changed, bit 2: full rebind requested.
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIndexMap = localSparseIntArray;
    localSparseIntArray.put(R.id.home_order_curation_comics_contents, 2);
  }
  
  public CurationBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings fills a 3-slot array: 0 is the root, 1 is the title text, 2 is the RecyclerView.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, viewIndexMap));
  }
  
  private CurationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)paramArrayOfObject[2], (MaterialTextView)paramArrayOfObject[1]);
    // The binding tags are cleared once the views are found so that they do not linger on the
    // views.
    titleText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Sets dirtyFlags to 4 and schedules the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // The flags are copied and reset inside the lock, so a change arriving during the bind sets
      // new bits and triggers another pass instead of being lost.
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    SearchViewModel localSearchViewModel = this.mItem;
    String localText = null;
    // 0x7 covers all three bits, so a LiveData change, a new item or a full rebind each re-read
    // the keyword.
    if ((l & 0x7) != 0L)
    {
      LiveData localLiveData;
      if (localSearchViewModel != null) {
        localLiveData = localSearchViewModel.getKeywordState();
      } else {
        localLiveData = null;
      }
      // Registers the keyword LiveData as local field 0, replacing any earlier registration; null
      // unregisters it. For example, after setItem(null) the title is set to null and no LiveData
      // is watched.
      updateLiveDataRegistration(0, localLiveData);
      if (localLiveData != null) {
        localText = (String)localLiveData.getValue();
      }
    }
    if ((l & 0x7) != 0L) {
      TextViewBindingAdapter.setText(titleText, localText);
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
    // Only local field 0, the keyword LiveData, is registered.
    if (paramInt1 != 0) {
      return false;
    }
    LiveData localLiveData = (LiveData)paramObject;
    // A field id of 0 means the whole observable changed; returning true tells the framework to
    // schedule a rebind.
    if (paramInt2 == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool = true;
    // Variable id 74 is the only one this layout declares; any other id returns false and stores
    // nothing.
    if (74 == paramInt) {
      setItem((SearchViewModel)paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final void setItem(SearchViewModel paramSearchViewModel)
  {
    this.mItem = paramSearchViewModel;
    synchronized (this)
    {
      // Bit 1 marks a new item; requestRebind then runs executeBindings on the next frame rather
      // than immediately.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
}
