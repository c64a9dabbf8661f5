/*
 * Binding for a permission agreement layout with a title, a permissions RecyclerView, a
 * description block and an agree button. No data variables are declared, so executeBindings only
 * clears the dirty flag and every view is driven from outside through the inherited fields. The
 * constructor maps six views, passes the list and the button to the superclass, and requests one
 * initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class ElroZoBinding
  extends RecyclerButtonBinding
{
  /**
   * Maps view ids to slots 1 to 5; slot 0 is the root, found by its tag.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Bit 0: full rebind requested.
  public long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(R.id.permission_agreement_title, 1);
    viewIndexMap.put(R.id.permission_agreement_permissions, 2);
    viewIndexMap.put(R.id.permission_agreement_description_layout, 3);
    viewIndexMap.put(R.id.permission_agreement_description, 4);
    viewIndexMap.put(R.id.tv_permission_agree, 5);
  }
  
  public ElroZoBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots: the root plus the five ids in viewIndexMap.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, viewIndexMap));
  }
  
  private ElroZoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 2 is the permissions list and slot 5 is the agree button; these are the only views kept
    // as fields.
    super(paramDataBindingComponent, paramView, (RecyclerView)paramArrayOfObject[2], (MaterialButton)paramArrayOfObject[5]);
    // Views without a binding field are only type-checked.
    MaterialTextView localDescription = (MaterialTextView)paramArrayOfObject[4];
    ConstraintLayout localDescriptionLayout = (ConstraintLayout)paramArrayOfObject[3];
    MaterialTextView localTitle = (MaterialTextView)paramArrayOfObject[1];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so a pass just marks the binding clean.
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
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observables are registered, so no change is ever reported.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for any variable id, even though nothing is stored, so callers cannot detect an
    // unknown variable here.
    return true;
  }
}
