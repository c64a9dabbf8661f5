/*
 * Concrete binding for a layout whose only mapped view is the root FrameLayout. It declares no
 * variables, so a bind pass only clears the dirty flag; the class exists so the framework can
 * track a pending-bind state for the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingFrameBinding2
  extends FrameContainerBinding7
{
  // Bit 0: full rebind requested.
  public long dirtyFlags = -1L;
  
  public LoadingFrameBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // A 1-slot map with no id table: slot 0 is the root FrameLayout, and it is passed to the
    // superclass as the container.
    super(paramDataBindingComponent, paramView, (FrameLayout)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    // The root's binding tag is cleared after it has been found.
    container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No variables, so a pass only resets the flag that invalidateAll set.
      dirtyFlags = 0L;
      return;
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
      dirtyFlags = 1L;
    }
    // Schedules the single pass that clears the initial full-rebind flag.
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
