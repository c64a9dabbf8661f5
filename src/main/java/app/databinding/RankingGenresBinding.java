/*
 * Binding for a layout that holds a FilterRecyclerView and has no variables or expressions.
 * executeBindings only clears the dirty flags, and the view is found through the VIEW_IDS entry at
 * slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;

public final class RankingGenresBinding extends FilterListBinding5 {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;
   public RankingGenresBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots: the root at 0 and the recycler, found by its id in VIEW_IDS, at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
   }

   private RankingGenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (FilterRecyclerView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to apply, so clearing the flags is all it takes to stop
         // hasPendingBindings from reporting work.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 only marks that a rebind is pending.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so every callback is rejected.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id without storing anything, so setVariable calls never fail here.
      return true;
   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.ranking_genres, 1);
   }
}
