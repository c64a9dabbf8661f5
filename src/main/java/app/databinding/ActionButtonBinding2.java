/*
 * Binds one Boolean, checked, to the visibility of the root ConstraintLayout. setChecked, or
 * setVariable with id 45, stores the value, sets bit 1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, then shows the layout
 * only when the value unboxes to true. invalidateAll runs at the end of construction and sets bit
 * 2, so the first pass applies a visibility even if no value was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

public final class ActionButtonBinding2 extends ToggleButtonBinding2 {
   /**
    * Puts the unauthorized_action view in slot 1 of the array that mapBindings fills; slot 0 holds
    * the root layout, which becomes actionLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means checked changed and bit 2 means rebind everything. All bits start set, then the
    * constructor's invalidateAll replaces them with 2.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout actionLayout;

   static {
      sViewsWithIds.put(R.id.unauthorized_action, 1);
   }

   public ActionButtonBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[1]);
      this.actionLayout = (ConstraintLayout)bindings[0];
      this.actionLayout.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setChecked(Boolean checked) {
      this.mChecked = checked;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(45);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean checked = this.mChecked;
      long dirtyCheck = dirtyFlags & 3L;
      int actionLayoutVisible = 0;
      if (dirtyCheck != 0L) {
         // safeUnbox turns a null checked into false, so a missing value hides the layout the same
         // way false does.
         boolean isChecked = ViewDataBinding.safeUnbox(checked);
         if (dirtyCheck != 0L) {
            if (isChecked) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if (!isChecked) {
            // 8 is View.GONE, so an unchecked state also removes the layout from layout passes;
            // checked keeps 0, View.VISIBLE.
            actionLayoutVisible = 8;
         }
      }

      // Visibility is written only on a pass where bit 1 or bit 2 was set, so a rebind that
      // changed neither leaves the layout untouched.
      if ((dirtyFlags & 3L) != 0L) {
         this.actionLayout.setVisibility(actionLayoutVisible);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 45 is accepted; any other id returns false and nothing is stored.
      if (45 == variableId) {
         this.setChecked((Boolean)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
