/*
 * Binds a static genre-filter layout that has no variables and no observed values, so its dirty
 * bits only track whether the first empty pass has run. The constructor maps eleven views by id
 * and hands the recycler, the error views and the filter views to the parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;

public final class FreeGenresBinding extends FilterRecyclerBinding {
   /**
    * View id to slot map; the constructor casts bindings[3], [4], [5], [7], [8], [9] and [10] by
    * these slot numbers, so both must change together.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.free_genres_title, 1);
      sViewsWithIds.put(R.id.free_genres_filter_barrier, 2);
      sViewsWithIds.put(R.id.free_genres_filter_new, 3);
      sViewsWithIds.put(R.id.free_genres_filter_divider, 4);
      sViewsWithIds.put(R.id.free_genres_filter_popular, 5);
      sViewsWithIds.put(R.id.free_genres_barrier, 6);
      sViewsWithIds.put(R.id.free_genres, 7);
      sViewsWithIds.put(R.id.free_genres_error, 8);
      sViewsWithIds.put(R.id.free_genres_error_item_button, 9);
      sViewsWithIds.put(R.id.free_genres_error_item_dummy, 10);
   }

   public FreeGenresBinding(DataBindingComponent component, View view) {
      // 11 is the slot count: the root in slot 0 plus the ten mapped ids.
      this(component, view, mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private FreeGenresBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (FilterRecyclerView)bindings[7], (ConstraintLayout)bindings[8], (AppCompatImageView)bindings[9], (View)bindings[10], (View)bindings[4], (MaterialTextView)bindings[3], (MaterialTextView)bindings[5]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Nothing is bound here; the pass only clears the dirty bits, so hasPendingBindings turns false
    * afterward.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * Sets bit 1, the only bit this binding uses, and schedules the empty pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * No LiveData or observable fields are registered, so no change is handled.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Reports every variable id as handled and ignores the value.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
