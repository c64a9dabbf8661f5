/*
 * Binds a screen with a CoordinatorLayout root, an AppBarLayout, a RecyclerView and two included
 * layouts: a ToolbarBinding inside the app bar and a ComicViewerSettingsBinding for the loading
 * indicator included at the root. The parent AppBarRecyclerBinding receives these. This class
 * adopts the two child bindings, forwards invalidateAll, executeBindings and the lifecycle owner
 * to them, and reports itself pending while either child is. It binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;

public final class ObneRexEventBinding
  extends AppBarRecyclerBinding
{
  /**
   * Five slots; the static block records that the root includes the loading indicator into slot 3
   * and the app bar, slot 1, includes the toolbar into slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;
  
  static
  {
    includedLayouts.setIncludes(0, new String[] { "component_loading_indicator" }, new int[] { 3 }, new int[] { R.layout.component_loading_indicator });
    includedLayouts.setIncludes(1, new String[] { "default_toolbar" }, new int[] { 2 }, new int[] { R.layout.default_toolbar });
    viewIdMap = new SparseIntArray();
    // Only the list needs an id lookup, at slot 4.
    viewIdMap.put(R.id.pre_subscribe_event_list, 4);
  }
  
  public ObneRexEventBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includedLayouts, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private ObneRexEventBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (AppBarLayout)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[4], (ComicViewerSettingsBinding)paramArrayOfObject[3], (ToolbarBinding)paramArrayOfObject[2]);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    appBar.setTag(null);
    // Adopting the included bindings routes their rebind requests through this binding, so they
    // run in its pass.
    setContainedBinding(searchBar);
    setContainedBinding(toolbarContent);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
    // Own flags are cleared first, then the toolbar and the loading indicator bindings execute in
    // that order.
    executeBindingsOn(toolbarContent);
    executeBindingsOn(searchBar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarContent.hasPendingBindings()) {
      return true;
    }
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 is the whole-binding bit; bits 1 and 2 are set by onFieldChange for the toolbar and
      // the indicator bindings.
      dirtyFlags = 4L;
    }
    toolbarContent.invalidateAll();
    searchBar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    switch (paramInt1)
    {
    default: 
      break;
    case 1: 
      paramObject = (ComicViewerSettingsBinding)paramObject;
      // Only a change reported with field id 0 marks the child dirty; any other id leaves the
      // flags and returns false.
      if (paramInt2 == 0) {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          bool = true;
        }
      }
      break;
    case 0: 
      paramObject = (ToolbarBinding)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          bool = true;
        }
      }
      break;
    }
    return bool;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // Children get the same owner, so the observables they bind follow the same lifecycle as this
    // screen.
    super.setLifecycleOwner(paramLifecycleOwner);
    toolbarContent.setLifecycleOwner(paramLifecycleOwner);
    searchBar.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
