/*
 * Binds the home company information block, which has no data variables. The constructor maps four
 * views, keeps the root container and the action view, and requests one rebind. executeBindings
 * only clears mDirtyFlags, so hasPendingBindings becomes false after the first pass and stays
 * false until invalidateAll sets bit 1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class CompanyInfoBinding extends ContainerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 and 2, the title and its arrow, are filled by mapBindings but not kept in any
      // field; slot 3, the action view, goes to the parent.
      sViewsWithIds.put(R.id.home_company_information_title, 1);
      sViewsWithIds.put(R.id.home_company_information_title_arrow, 2);
      sViewsWithIds.put(R.id.home_company_information_action, 3);
   }

   public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (View)bindings[3]);
      this.container.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Bit 1 is the only flag this class uses; it just makes hasPendingBindings report true
         // until the next pass.
         this.mDirtyFlags = 1L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as set without storing anything.
      return true;
   }
}
