/*
 * Binds a row layout that holds a title, a "more" view and a RecyclerView, and it has no data
 * variables. The constructor finds the views and passes them to the parent binding, and each later
 * rebind only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class BooksHomePublisherBannerBinding extends RecyclerTextBinding2 {
   /**
    * Maps layout view ids to slots in the bindings array. Slot 0 is the root, so the ids take
    * slots 1 to 3 and mapBindings is asked for 4 slots.
    */
   public static final SparseIntArray sViewIds;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(R.id.books_home_publisher_banner_title, 1);
      sViewIds.put(R.id.books_home_publisher_banner_more, 2);
      sViewIds.put(R.id.books_home_publisher_banner_contents, 3);
   }

   public BooksHomePublisherBannerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
         mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private BooksHomePublisherBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
         (RecyclerView)bindings[3],
         (MaterialTextView)bindings[2],
         (MaterialTextView)bindings[1]);
      // Starts fully dirty. invalidateAll below replaces this with its single flag, so a first
      // binding pass still runs.
      this.dirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tag that mapBindings read from the root. setRootTag then attaches this binding
      // to the root view.
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no variables, so there is nothing to bind. A pass only clears the flags, and
         // after it hasPendingBindings returns false.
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
      // Reports every variable id as handled, although nothing is stored.
      return true;
   }
}
