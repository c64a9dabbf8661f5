/*
 * Binds a ComicEpisodeViewModel to an app-bar screen layout and drives one included
 * loading-indicator binding from two of the model's LiveData values. Setting the variable, or a
 * change in either observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits under the lock and reads only the LiveData
 * the bits call for. It pushes a single showTitle flag into the include and then runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.comic.purchase.ComicEpisodeViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R;

public final class CollectionListBinding3 extends AppBarCoordinatorBinding {
   /**
    * Slot 1 of the six mapped slots is the ConstraintLayout; it includes the loading-indicator
    * layout, whose binding lands in slot 2 of the mapped array.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to slots 3 to 5; the constructor casts bindings[3], [4] and [5] by these same
    * slot numbers, so the two must change together.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ComicViewerSettingsBinding loadingIndicator;
   /**
    * Bit 1 means the purchase event changed, 2 the title state changed, 4 the variable was set and
    * 8 a full invalidate; executeBindings adds 16 or 32 only on its local copy.
    */
   public long mDirtyFlags;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
      sIncludes.setIncludes(1, new String[]{"component_loading_indicator"}, new int[]{2}, new int[]{R.layout.component_loading_indicator});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.collection_list_toolbar, 3);
      sViewsWithIds.put(R.id.comic_info_container, 4);
      sViewsWithIds.put(R.id.collection_list_container, 5);
   }

   public CollectionListBinding3(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
   }

   private CollectionListBinding3(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, null, (FrameLayout)bindings[5], (MaterialToolbar)bindings[3], (FrameLayout)bindings[4], (CoordinatorLayout)bindings[0], null);
      this.mDirtyFlags = -1L;
      // Clears the tags mapBindings used to locate these views.
      this.coordinator.setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      ComicViewerSettingsBinding indicator = (ComicViewerSettingsBinding)bindings[2];
      this.loadingIndicator = indicator;
      // Registering the include as a contained binding lets it take part in this binding's
      // rebinds; executeBindingsOn runs its pending work on each pass.
      this.setContainedBinding(indicator);
      this.setRootTag(view);
      // invalidateAll replaces the -1 set above with bit 8, so the first pass recomputes
      // everything.
      this.invalidateAll();
   }

   /**
    * Stores the view model, marks bit 4 and notifies id 74, the same id setVariable routes here,
    * before requesting a rebind.
    */
   @Override
   public final void setAppBarState(ComicEpisodeViewModel appBarState) {
      this.appBarState = appBarState;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
         // for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ComicEpisodeViewModel viewModel = this.appBarState;
      boolean titleShown;
      // Mask 15 covers every input bit, so a purchase-event change also re-reads the title state,
      // which decides whether the purchase event is read at all.
      if ((dirtyFlags & 15L) != 0L) {
         LiveData titleState;
         if (viewModel != null) {
            titleState = viewModel.getTitleState();
         } else {
            titleState = null;
         }

         // Re-registering on each pass moves the observer when the view model or its LiveData
         // instance changes; passing null drops the observer for slot 1.
         this.updateLiveDataRegistration(1, titleState);
         // safeUnbox turns a null value, or a missing LiveData, into false.
         titleShown = ViewDataBinding.safeUnbox(titleState != null ? (Boolean)titleState.getValue() : null);
         if (titleShown) {
            // Bit 16, set when the title is not shown, is what lets the purchase step below run.
            dirtyFlags |= 32L;
         } else {
            dirtyFlags |= 16L;
         }
      } else {
         titleShown = false;
      }

      // The purchase event is only observed while the title state is false.
      boolean purchased;
      if ((16L & dirtyFlags) != 0L) {
         LiveData purchaseEvent;
         if (viewModel != null) {
            purchaseEvent = viewModel.getPurchaseEvent();
         } else {
            purchaseEvent = null;
         }

         // Slot 0 is re-registered only on this branch; when the title is shown, the registration
         // from an earlier pass stays as it was.
         this.updateLiveDataRegistration(0, purchaseEvent);
         purchased = ViewDataBinding.safeUnbox(purchaseEvent != null ? (Boolean)purchaseEvent.getValue() : null);
      } else {
         purchased = false;
      }

      if ((dirtyFlags & 15L) != 0L) {
         // Example: title false and purchase true gives true; title true gives true without
         // reading the purchase event; both false gives false.
         boolean showTitle = titleShown ? true : purchased;
         this.loadingIndicator.setShowTitle(showTitle);
      }

      // Runs the include's pending bindings on every pass, even when no bit in mask 15 was set.
      ViewDataBinding.executeBindingsOn(this.loadingIndicator);
   }

   /**
    * True if this binding or its include still has unapplied changes.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.loadingIndicator.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so earlier bits are replaced by the single full-invalidate
         // bit, which mask 15 still covers.
         this.mDirtyFlags = 8L;
      }

      // The include is invalidated too, so its own bindings rerun.
      this.loadingIndicator.invalidateAll();
      this.requestRebind();
   }

   /**
    * Slot 0 (purchase event) maps to bit 1 and slot 1 (title state) to bit 2; only field id 0
    * counts, and returning true makes the framework schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         LiveData titleState = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }

         return false;
      } else {
         LiveData purchaseEvent = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
   }

   /**
    * The owner is passed to the include as well, since its LiveData need a lifecycle owner to be
    * observed.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.loadingIndicator.setLifecycleOwner(owner);
   }

   /**
    * Only variable id 74 is accepted; any other id returns false and leaves the binding unchanged.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (74 == variableId) {
         this.setAppBarState((ComicEpisodeViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
