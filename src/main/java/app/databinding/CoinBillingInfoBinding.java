/*
 * Binds a billing info layout with coin, bonus and point text views and an info container, and it
 * has no data variables. The views are only located and the info container is passed to the
 * parent, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class CoinBillingInfoBinding extends ContainerBinding2 {
   /**
    * The ids fill slots 1 to 4 of a 5-slot array whose slot 0 is the root view.
    */
   public static final SparseIntArray sViewIds;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(R.id.billing_coin_info_coin, 1);
      sViewIds.put(R.id.billing_coin_info_bonus, 2);
      sViewIds.put(R.id.billing_coin_info_point, 3);
      sViewIds.put(R.id.billing_coin_info_info, 4);
   }

   public CoinBillingInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
         mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private CoinBillingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[4]);
      this.dirtyFlags = -1L;
      // These three text views are looked up but kept only as locals, so no field of this binding
      // exposes them.
      MaterialTextView bonusText = (MaterialTextView)bindings[2];
      MaterialTextView coinText = (MaterialTextView)bindings[1];
      MaterialTextView pointText = (MaterialTextView)bindings[3];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      // Removes the tag that mapBindings read during view lookup. setRootTag then ties this
      // binding to the root.
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound here, so a pass only resets the flags, and hasPendingBindings returns
         // false until invalidateAll runs again.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and stores nothing, so setting any variable has no effect on the
      // views.
      return true;
   }
}
