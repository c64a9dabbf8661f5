/*
 * Binds a ComicViewModel to a swipe-refresh list screen. It sets the recycler and swipe-refresh
 * visibility, the error-retry enabled state, the empty state's visibility and the loading
 * indicator's title flag from six of the model's LiveData. Setting the model, or a change in an
 * observed LiveData or included binding, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings snapshots and clears the bits under the lock, then reads and re-registers only
 * the LiveData whose masks were hit. It records derived branch bits locally, applies each view
 * update under the same mask and runs the three includes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comic2.ComicViewModel;
import app.recyclerview.RecyclerViewExtensionsKt;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RefreshListBinding3 extends ListScreenBinding2 {
   /**
    * Root slot 0 includes the empty, loading-indicator and error-retry layouts into slots 3, 4 and
    * 5; no id map is used, so slots 1 and 2 are views found by their binding tags.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Bits 1 to 128 match local field slots 0 to 7 in onFieldChange, 256 is the view model and 512
    * a full invalidate; bits from 1024 upward are set only on the local copy inside
    * executeBindings.
    */
   public long mDirtyFlags;
   public final ComicViewerSettingsBinding loadingIndicator2;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
      sIncludes.setIncludes(0, new String[]{"component_empty", "component_loading_indicator", "component_error_retry"}, new int[]{3, 4, 5}, new int[]{R.layout.component_empty, R.layout.component_loading_indicator, R.layout.component_error_retry});
   }

   public RefreshListBinding3(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 6, sIncludes, null));
   }

   private RefreshListBinding3(DataBindingComponent component, View view, Object[] bindings) {
      // bindings[3] and bindings[5] go to the parent constructor; bindings[4] is kept here as
      // loadingIndicator2.
      super(view, (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1], (TextPairBinding)bindings[3], (ErrorRetryBinding)bindings[5], component);
      this.mDirtyFlags = -1L;
      this.recyclerView.setTag((Object)null);
      this.swipeRefresh.setTag((Object)null);
      // Contained bindings take part in this binding's rebinds and receive the lifecycle owner
      // below.
      this.setContainedBinding(this.emptyState);
      this.setContainedBinding(this.errorRetry);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ComicViewerSettingsBinding indicator = (ComicViewerSettingsBinding)bindings[4];
      this.loadingIndicator2 = indicator;
      this.setContainedBinding(indicator);
      this.setRootTag(view);
      // Replaces the -1 with bit 512, which all of the input masks below include.
      this.invalidateAll();
   }

   /**
    * Stores the model in the parent's field, marks bit 256 and notifies id 74, the id setVariable
    * routes here.
    */
   @Override
   public final void setViewModel(ComicViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ComicViewModel viewModel = this.mViewModel;
      int recyclerVisibility = 0;
      boolean hasLoadingError;
      boolean comicsLoaded;
      int swipeVisibility;
      Boolean emptyVisible;
      Boolean showTitle;
      // 943 is every input bit except 16 and 64, the two included bindings; when none of its bits
      // is set, all derived values keep their defaults.
      if ((943L & dirtyFlags) != 0L) {
         // 802 = 512 + 256 + 32 + 2: the loading state is re-read when loadBState changes too,
         // because both feed the error-retry result.
         if ((dirtyFlags & 802L) != 0L) {
            LiveData loadingState;
            if (viewModel != null) {
               loadingState = viewModel.getLoadingState();
            } else {
               loadingState = null;
            }

            this.updateLiveDataRegistration(1, loadingState);
            // True when loadingState holds a non-null value, read as CoroutineState.Error.
            hasLoadingError = (loadingState != null ? (CoroutineState.Error)loadingState.getValue() : null) != null;
            if (hasLoadingError) {
               // Bit 1024 (no loading error) is what lets the loadBState step below run; 2048
               // records the other branch.
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         } else {
            hasLoadingError = false;
         }

         // 773 = 512 + 256 + 4 + 1: a loadBGenres change also re-reads comicsLive, which decides
         // whether loadBGenres is read at all.
         if ((dirtyFlags & 773L) != 0L) {
            LiveData comicsLive;
            if (viewModel != null) {
               comicsLive = viewModel.getComicsLive();
            } else {
               comicsLive = null;
            }

            this.updateLiveDataRegistration(2, comicsLive);
            comicsLoaded = ViewDataBinding.safeUnbox(comicsLive != null ? (Boolean)comicsLive.getValue() : null);
            if (comicsLoaded) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }

            // Swipe visibility is recomputed and applied only under mask 772, which leaves out bit
            // 1. The layout is hidden (4) while the first page is starting.
            if ((dirtyFlags & 772L) != 0L) {
               dirtyFlags |= comicsLoaded ? 131072L : 65536L;
            }

            // 4 is View.INVISIBLE
            swipeVisibility = (dirtyFlags & 772L) != 0L && comicsLoaded ? 4 : 0;
         } else {
            swipeVisibility = 0;
            comicsLoaded = false;
         }

         // 776 = 512 + 256 + 8; the value stays a nullable Boolean and is passed to the empty
         // state as is.
         if ((dirtyFlags & 776L) != 0L) {
            LiveData loadingFlagState;
            if (viewModel != null) {
               loadingFlagState = viewModel.getLoadingFlagState();
            } else {
               loadingFlagState = null;
            }

            this.updateLiveDataRegistration(3, loadingFlagState);
            if (loadingFlagState != null) {
               emptyVisible = (Boolean)loadingFlagState.getValue();
            } else {
               emptyVisible = null;
            }
         } else {
            emptyVisible = null;
         }

         // 896 = 512 + 256 + 128; genresLive's nullable Boolean goes straight to the loading
         // indicator's title flag.
         if ((dirtyFlags & 896L) != 0L) {
            LiveData genresLive;
            if (viewModel != null) {
               genresLive = viewModel.getGenresLive();
            } else {
               genresLive = null;
            }

            this.updateLiveDataRegistration(7, genresLive);
            if (genresLive != null) {
               showTitle = (Boolean)genresLive.getValue();
            } else {
               showTitle = null;
            }
         } else {
            showTitle = null;
         }
      } else {
         // With no input bit set, every derived value stays at its default and each guarded setter
         // below is skipped too.
         swipeVisibility = 0;
         comicsLoaded = false;
         hasLoadingError = false;
         showTitle = null;
         emptyVisible = null;
      }

      boolean genresLoaded;
      // Bit 8192 is set only when comicsLive is true in this pass, so loadBGenres is read and
      // re-registered only then; otherwise slot 0 keeps its earlier registration.
      if ((dirtyFlags & 8192L) != 0L) {
         LiveData loadBGenres;
         if (viewModel != null) {
            loadBGenres = viewModel.getLoadBGenres();
         } else {
            loadBGenres = null;
         }

         this.updateLiveDataRegistration(0, loadBGenres);
         genresLoaded = ViewDataBinding.safeUnbox(loadBGenres != null ? (Boolean)loadBGenres.getValue() : null);
      } else {
         genresLoaded = false;
      }

      boolean showError;
      // Read only when loadingState held no error, since an error there already decides the
      // result.
      if ((1024L & dirtyFlags) != 0L) {
         LiveData loadBState;
         if (viewModel != null) {
            loadBState = viewModel.getLoadBState();
         } else {
            loadBState = null;
         }

         this.updateLiveDataRegistration(5, loadBState);
         showError = (loadBState != null ? (CoroutineState.Error)loadBState.getValue() : null) != null;
      } else {
         showError = false;
      }

      // Example: a loadingState error gives true without reading loadBState; no loading error and
      // a loadBState error gives true; neither gives false.
      if ((dirtyFlags & 802L) != 0L) {
         if (hasLoadingError) {
            showError = true;
         }
      } else {
         // Outside mask 802 the value is never applied, because the errorRetry update below uses
         // the same guard.
         showError = false;
      }

      // The recycler is hidden (4) while the first page is starting with no refresh running,
      // otherwise it is visible (0).
      if ((dirtyFlags & 773L) != 0L) {
         // Example: comics true and loadBGenres true gives 4; comics true and loadBGenres false
         // gives 0; comics false gives 0 whatever loadBGenres holds.
         if (!comicsLoaded) {
            genresLoaded = false;
         }

         dirtyFlags |= genresLoaded ? 32768L : 16384L;
         recyclerVisibility = genresLoaded ? 4 : 0;
      }

      if ((dirtyFlags & 773L) != 0L) {
         this.recyclerView.setVisibility(recyclerVisibility);
      }

      // Bit 512 comes only from invalidateAll, so this setup runs after construction and again on
      // each later invalidateAll: item spacing from the margin_1 and margin_12 dimensions with the
      // divider_200 color, and fixed empty-state values.
      if ((512L & dirtyFlags) != 0L) {
         RecyclerView recycler = this.recyclerView;
         RecyclerViewExtensionsKt.addSpacingDecoration(recycler, recycler.getResources().getDimension(R.dimen.margin_1), this.recyclerView.getResources().getDimension(R.dimen.margin_12), ViewDataBinding.getColorFromResource(this.recyclerView, R.color.divider_200));
         this.emptyState.setSelected(Boolean.FALSE);
         this.emptyState.setSubtitle(this.getRoot().getResources().getString(R.string.common_empty_preparing));
         this.emptyState.setEnabled(Boolean.TRUE);
      }

      if ((dirtyFlags & 772L) != 0L) {
         this.swipeRefresh.setVisibility(swipeVisibility);
      }

      if ((776L & dirtyFlags) != 0L) {
         this.emptyState.setVisible(emptyVisible);
      }

      if ((dirtyFlags & 802L) != 0L) {
         this.errorRetry.setEnabled(showError);
      }

      if ((dirtyFlags & 896L) != 0L) {
         this.loadingIndicator2.setShowTitle(showTitle);
      }

      // The three includes run their pending bindings on every pass, even when none of this
      // binding's masks matched.
      ViewDataBinding.executeBindingsOn(this.emptyState);
      ViewDataBinding.executeBindingsOn(this.loadingIndicator2);
      ViewDataBinding.executeBindingsOn(this.errorRetry);
   }

   /**
    * True while this binding or any of its three includes has unapplied changes.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.emptyState.hasPendingBindings()) {
         return true;
      }

      if (this.loadingIndicator2.hasPendingBindings()) {
         return true;
      }

      if (this.errorRetry.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Assigns bit 512 outright, then invalidates each include so all four bindings rebind together.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 512L;
      }

      this.emptyState.invalidateAll();
      this.loadingIndicator2.invalidateAll();
      this.errorRetry.invalidateAll();
      this.requestRebind();
   }

   /**
    * Slot n sets bit 2^n, so slot 7 sets 128; only field id 0 counts, and returning true makes the
    * framework schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0: {
         LiveData loadBGenres = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }

         return false;
      }
      case 1: {
         LiveData loadingState = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }

         return false;
      }
      case 2: {
         LiveData comicsLive = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
            return true;
         }

         return false;
      }
      case 3: {
         LiveData loadingFlagState = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
            return true;
         }

         return false;
      }
      case 4: {
         // Slots 4 and 6 are the included bindings; bits 16 and 64 are in none of the masks in
         // executeBindings, so their change just causes a pass in which the includes run.
         TextPairBinding emptyBinding = (TextPairBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }
            return true;
         }

         return false;
      }
      case 5: {
         LiveData loadBState = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
            return true;
         }

         return false;
      }
      case 6: {
         ToggleButtonBinding errorBinding = (ToggleButtonBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }
            return true;
         }

         return false;
      }
      case 7: {
         LiveData genresLive = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 128L;
            }
            return true;
         }

         return false;
      }
      default:
         return false;
      }
   }

   /**
    * Passes the owner to all three includes as well, since their LiveData need it to be observed.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.emptyState.setLifecycleOwner(owner);
      this.loadingIndicator2.setLifecycleOwner(owner);
      this.errorRetry.setLifecycleOwner(owner);
   }

   /**
    * Only id 74 sets the view model; any other id returns false.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (74 == variableId) {
         this.setViewModel((ComicViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
