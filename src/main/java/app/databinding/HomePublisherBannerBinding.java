/*
 * Binds the publisher banner section: a ConstraintLayout root holding a title, a "more" text and a
 * RecyclerView of contents, all handed to RecyclerTitleBinding. The view ids map to slots 1 to 3,
 * and the private constructor passes them in the parent's order: contents, more, then title. No
 * variables are bound, so executeBindings just clears the flag that invalidateAll sets before
 * scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomePublisherBannerBinding
  extends RecyclerTitleBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.home_publisher_banner_title, 1);
    viewIdMap.put(R.id.home_publisher_banner_more, 2);
    viewIdMap.put(R.id.home_publisher_banner_contents, 3);
  }
  
  public HomePublisherBannerBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots: the root at 0 plus the three id-mapped views.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private HomePublisherBannerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)paramArrayOfObject[3], (MaterialTextView)paramArrayOfObject[2], (MaterialTextView)paramArrayOfObject[1]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
    // Accepts any variable id without storing it, so setVariable never reports an unknown
    // variable.
    return true;
  }
}
