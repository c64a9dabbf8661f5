/*
 * Binds a layout whose ConstraintLayout root holds one BannerRecyclerView, handing that list to
 * the BannerBinding3 parent, and tracks only whether a rebind is pending. The public constructor
 * maps the view tree once. The private constructor casts the slots, clears the root's tag and
 * calls invalidateAll, which sets the flag and schedules executeBindings. No variables are bound,
 * so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.BannerRecyclerView;

public final class BannerListBinding2
  extends BannerBinding3
{
  /**
   * Maps the banners view id to slot 1 of the array mapBindings fills; slot 0 is always the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.banners, 1);
  }
  
  public BannerListBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private BannerListBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (BannerRecyclerView)paramArrayOfObject[1]);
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
    // Every variable id is reported as accepted, though none is stored.
    return true;
  }
}
