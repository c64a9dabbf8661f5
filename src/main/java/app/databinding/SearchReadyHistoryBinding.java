/*
 * Binds the search history block: a ConstraintLayout root containing a title, a clear text and a
 * ChipGroup list. Only the clear text, slot 2, and the chip list, slot 3, go to
 * ChipGroupTextBinding; the title is mapped to slot 1 but not passed on. No variables are bound,
 * so the class only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SearchReadyHistoryBinding
  extends ChipGroupTextBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.search_ready_history_title, 1);
    viewIdMap.put(R.id.search_ready_history_clear, 2);
    viewIdMap.put(R.id.search_ready_history_list, 3);
  }
  
  public SearchReadyHistoryBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots: the root at 0 and the three id-mapped views.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private SearchReadyHistoryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (MaterialTextView)paramArrayOfObject[2], (ChipGroup)paramArrayOfObject[3]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing under the same lock that invalidateAll and hasPendingBindings take keeps the
      // pending check consistent across threads.
      dirtyFlags = 0L;
      return;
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
      dirtyFlags = 1L;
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
    // Accepts any variable id without storing it.
    return true;
  }
}
