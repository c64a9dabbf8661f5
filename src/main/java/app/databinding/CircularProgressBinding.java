/*
 * Switches a loading row between a spinner and an error state. setItem stores a LoadingViewHolder
 * and marks it dirty. executeBindings later shows the progress indicator when the item's error is
 * null, and shows the container and icon otherwise. Dirty bits are set under the object's lock and
 * consumed in one snapshot, so a change that arrives during a bind stays queued for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.recentbooks.LoadingViewHolder;

public final class CircularProgressBinding extends ProgressBinding7  {

  public final AppCompatImageView icon;

  public CircularProgressBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects four tagged views into slots 0 to 3. Slot 0 is the ConstraintLayout
    // root, slot 1 the progress indicator, slot 2 the icon, and slot 3 a view passed on to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private CircularProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (View) bindings[3]
        , (CircularProgressIndicator) bindings[1], bindingComponent);
    // The tags that mapBindings relied on are cleared once the views are captured. setRootTag then
    // links the root view to this binding.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    this.progressIndicator.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views already reflect a null item (spinner shown) before
    // setItem is ever called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. It falls inside the 0x3 mask that executeBindings tests, so
      // every view is rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 32 is the variable id handled by setItem. Any other id returns false, telling the caller the
    // value was not taken.
    if (32 == variableId) {
      setItem((LoadingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(LoadingViewHolder Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field callbacks never dirty this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step. A setItem racing with this bind marks fresh
      // bits that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    LoadingViewHolder item = this.item;
    // item.error == null
    boolean itemErrorJavaLangObjectNull = false;
    // item.error == null ? View.VISIBLE : View.INVISIBLE
    int itemErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    // item.error == null ? View.INVISIBLE : View.VISIBLE
    int itemErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item counts as having no error. Example: error null gives indicator VISIBLE and
      // container and icon INVISIBLE. A non-null error gives the reverse. INVISIBLE keeps each
      // view's layout space.
      itemErrorJavaLangObjectNull = (item != null ? item.error : null) == null;
      if (itemErrorJavaLangObjectNull) {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x4L;
        dirtyFlags |= 0x10L;
      }
      if (itemErrorJavaLangObjectNull) {
        itemErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.VISIBLE;
      }
      else {
        itemErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.INVISIBLE;
      }
      if (itemErrorJavaLangObjectNull) {
        itemErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.INVISIBLE;
      }
      else {
        itemErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setVisibility(itemErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE);
      this.icon.setVisibility(itemErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE);
      this.progressIndicator.setVisibility(itemErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE);
    }
  }

  /**
   * Starts with all bits set. The constructor then lowers it to 0x2 through invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.error == null ? View.VISIBLE : View.INVISIBLE
      flag 3 (0x8L): item.error == null ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): item.error == null ? View.INVISIBLE : View.VISIBLE
      flag 5 (0x20L): item.error == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
