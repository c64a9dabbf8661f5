/*
 * Binds a layout whose only mapped view is its FrameLayout root, handed to FrameBinding4 as
 * container. No variables are bound, so only a pending-rebind flag is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding5
  extends FrameBinding4
{
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;
  
  public FrameBinding5(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // With one slot and no id map, mapBindings returns just the root at index 0, which is also the
    // container.
    super(paramDataBindingComponent, paramView, (FrameLayout)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    // Clearing the binding tag on the root stops it being looked up as an unbound tagged view
    // again.
    this.container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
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
    return true;
  }
}
