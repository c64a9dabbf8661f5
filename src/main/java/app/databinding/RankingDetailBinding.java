/*
 * Binds the ranking detail layout: a ConstraintLayout root with a tab container and a content
 * container, both FrameLayouts handed to TwoFrameBinding. The view ids map to slots 1, the tab,
 * and 2, the content, and the private constructor passes content first, then tab. With no
 * variables, executeBindings only clears the pending flag that invalidateAll sets before it
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class RankingDetailBinding
  extends TwoFrameBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 so it reads pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.ranking_detail_container_tab, 1);
    viewIdMap.put(R.id.ranking_detail_container_content, 2);
  }
  
  public RankingDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Three slots: the root at 0 and the two containers.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, viewIdMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private RankingDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (FrameLayout)paramArrayOfObject[2], (FrameLayout)paramArrayOfObject[1]);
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
    // Every variable id is accepted and ignored.
    return true;
  }
}
