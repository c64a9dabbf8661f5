/*
 * Binds the notifications screen. Six LiveData values from NotificationViewModel control the empty
 * layout, recycler, refresh layout and an included error view, and feed a loading flag into the
 * other included binding. Bits 1, 2, 4, 8, 16 and 64 mark changes to the LiveData registered in
 * local fields 0, 1, 2, 3, 4 and 6. Bit 32 marks the included ErrorRetryBinding, 128 a new view
 * model, and 256 a full invalidate. executeBindings reads each LiveData only when one of its bits
 * is set and registers it, so later changes arrive through onFieldChange. Higher bits record
 * derived booleans, and the included bindings run last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.notification3.NotificationViewModel;
import app.recyclerview.RecyclerViewExtensionsKt;

public final class NotificationsBinding2 extends RefreshListBinding2 {
   public static final IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * -1 sets every bit, including 0x100, so the first pass reads all the LiveData and adds the
    * spacing decoration.
    */
   public long dirtyFlags = -1L;
   public final ComicViewerSettingsBinding errorRetryBinding;
   public final ConstraintLayout emptyLayout;
   public NotificationsBinding2(DataBindingComponent bindingComponent, View root) {
      // Eight slots: INCLUDES puts the two included layouts at 4 and 5, and VIEW_IDS puts the
      // empty-state ids at 6 and 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
   }

   private NotificationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ErrorRetryBinding)bindings[5], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
      // Registers the included binding as a child of this one, so it is run and invalidated along
      // with it.
      this.setContainedBinding(this.appBar);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.errorRetryBinding = (ComicViewerSettingsBinding)bindings[4];
      this.setContainedBinding(this.errorRetryBinding);
      this.emptyLayout = (ConstraintLayout)bindings[3];
      this.emptyLayout.setTag(null);
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags_;
      synchronized(this) {
         dirtyFlags_ = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NotificationViewModel viewModel = this.viewModel;
      boolean noError;
      boolean contentVisible;
      int refreshVisibility;
      int emptyVisibility;
      Boolean loading;
      // 0x1df covers every input bit except 32, so a change in the included binding alone skips
      // this whole block.
      if((dirtyFlags_ & 0x1dfL) != 0L) {
         // 0x191 combines error (1), more error (16), view model (128) and invalidate (256): the
         // bits that can change whether an error is shown.
         long errorChanged = dirtyFlags_ & 0x191L;
         if(errorChanged != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getError();
            } else {
               data = null;
            }

            // Registering in slot 0 replaces the LiveData observed there before, so switching view
            // models stops updates from the old one.
            this.updateLiveDataRegistration(0, data);
            if((data != null ? (CoroutineState.Error)data.getValue() : null) == null) {
               noError = true;
            } else {
               noError = false;
            }

            // Bit 0x4000 records that there is no error, and the more-error LiveData below is read
            // only in that case; 0x2000 records that there is one.
            if(errorChanged != 0L) {
               if(noError) {
                  dirtyFlags_ |= 0x4000L;
               } else {
                  dirtyFlags_ |= 0x2000L;
               }
            }
         } else {
            noError = false;
         }

         // 0x18a adds the list-visible bit (8) to the content bits, because the recycler's
         // visibility depends on both.
         long contentChanged = dirtyFlags_ & 0x18aL;
         if(contentChanged != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getContentVisible();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            // safeUnbox turns a null value into false, so a LiveData with no value yet hides the
            // content.
            contentVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(contentChanged != 0L) {
               if(contentVisible) {
                  // 0x400 means content is visible, and it later gates reading the list-visible
                  // LiveData.
                  dirtyFlags_ |= 0x400L;
               } else {
                  dirtyFlags_ |= 0x200L;
               }
            }

            if((dirtyFlags_ & 0x182L) != 0L) {
               dirtyFlags_ |= contentVisible ? 4096L : 2048L;
            }

            // The refresh layout is INVISIBLE (4) when content is not visible, otherwise VISIBLE
            // (0).
            refreshVisibility = (dirtyFlags_ & 0x182L) != 0L && !contentVisible ? 4 : 0;
         } else {
            refreshVisibility = 0;
            contentVisible = false;
         }

         long emptyChanged = dirtyFlags_ & 0x184L;
         if(emptyChanged != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getEmpty();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            boolean empty = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(emptyChanged != 0L) {
               dirtyFlags_ |= empty ? 262144L : 131072L;
            }

            // GONE (8) when the list is not empty and VISIBLE (0) when it is; a null value counts
            // as not empty.
            if(!empty) {
               emptyVisibility = 8;
            } else {
               emptyVisibility = 0;
            }
         } else {
            emptyVisibility = 0;
         }

         if((dirtyFlags_ & 0x1c0L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getLoading();
            } else {
               data = null;
            }

            // loading stays boxed, so a null LiveData value is passed on as null rather than
            // false.
            this.updateLiveDataRegistration(6, data);
            if(data != null) {
               loading = (Boolean)data.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
      } else {
         refreshVisibility = 0;
         emptyVisibility = 0;
         loading = null;
         noError = false;
         contentVisible = false;
      }

      boolean listVisible;
      // The list-visible LiveData is read and registered only when content is visible. Otherwise
      // listVisible stays false and slot 3 keeps its earlier registration.
      if((0x400L & dirtyFlags_) != 0L) {
         LiveData data;
         if(viewModel != null) {
            data = viewModel.getListVisible();
         } else {
            data = null;
         }

         this.updateLiveDataRegistration(3, data);
         listVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
      } else {
         listVisible = false;
      }

      int recyclerVisibility;
      boolean noMoreError;
      // More error is checked only when there is no main error; with a main error present, the
      // error view is shown anyway.
      if((0x4000L & dirtyFlags_) != 0L) {
         LiveData data;
         if(viewModel != null) {
            data = viewModel.getMoreError();
         } else {
            data = null;
         }

         recyclerVisibility = 4;
         this.updateLiveDataRegistration(4, data);
         if((data != null ? (CoroutineState.Error)data.getValue() : null) == null) {
            noMoreError = true;
         } else {
            noMoreError = false;
         }
      } else {
         recyclerVisibility = 4;
         noMoreError = false;
      }

      long visibilityChanged = dirtyFlags_ & 0x18aL;
      if(visibilityChanged != 0L) {
         // The recycler is VISIBLE only when both content and list are visible. For example,
         // content true and list false leaves it INVISIBLE (4).
         if(!contentVisible) {
            listVisible = false;
         }

         if(visibilityChanged != 0L) {
            dirtyFlags_ |= listVisible ? 65536L : 32768L;
         }

         if(listVisible) {
            recyclerVisibility = 0;
         }
      } else {
         recyclerVisibility = 0;
      }

      // the error view is shown when either error state holds a value
      long errorFlags = 0x191L & dirtyFlags_;
      // Example: with error empty and more error set, noError is true and noMoreError false, so
      // showError is true.
      boolean showError = errorFlags != 0L ? !(noError ? noMoreError : false) : false;
      if(errorFlags != 0L) {
         this.appBar.setVisible(showError);
      }

      if((0x1c0L & dirtyFlags_) != 0L) {
         // Runs when the loading, view model or invalidate bit is set; a null loading value is
         // passed on unchanged.
         this.errorRetryBinding.setShowTitle(loading);
      }

      if((0x184L & dirtyFlags_) != 0L) {
         this.emptyLayout.setVisibility(emptyVisibility);
      }

      if((dirtyFlags_ & 0x18aL) != 0L) {
         this.recyclerView.setVisibility(recyclerVisibility);
      }

      if((0x100L & dirtyFlags_) != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         // Mask 0x100 is only the invalidate bit, so the decoration is added on the first pass and
         // after each invalidateAll. It uses the margin_1 size and the divider_200 color.
         RecyclerViewExtensionsKt.addSpacingDecoration(recyclerView, recyclerView.getResources().getDimension(R.dimen.margin_1), null, getColorFromResource(this.recyclerView, R.color.divider_200));
      }

      if((dirtyFlags_ & 0x182L) != 0L) {
         this.refreshLayout.setVisibility(refreshVisibility);
      }

      // The included bindings run after this binding's views are set, so their own pending changes
      // are applied in the same pass.
      executeBindingsOn(this.errorRetryBinding);
      executeBindingsOn(this.appBar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either included binding also counts, so the framework runs this binding
      // and reaches them.
      if(this.errorRetryBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.appBar.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 256 alone passes every mask except 32. Invalidating both includes makes them rebind
         // as well.
         this.dirtyFlags = 256L;
      }

      this.errorRetryBinding.invalidateAll();
      this.appBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each case maps one local field to its dirty bit and reacts only to field id 0. Any other
      // field id returns false and schedules nothing.
      boolean changed = true;
      switch(localFieldId) {
      case 0: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 1: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 2: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 3: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 4: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 5: {
         // Local field 5 is the included ErrorRetryBinding, and its changes set bit 32.
         ErrorRetryBinding binding = (ErrorRetryBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 6: {
         LiveData data = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed to both includes, so their LiveData bindings observe with the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.errorRetryBinding.setLifecycleOwner(lifecycleOwner);
      this.appBar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only id 74 is accepted.
      if(74 == variableId) {
         this.setViewModel((NotificationViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(NotificationViewModel viewModel) {
      // Bit 128 is in every mask of the first block and in 0x18a, so a new model makes the next
      // pass read and register each LiveData again.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   static {
      INCLUDES = new IncludedLayouts(8);
      // Layout 0 includes the loading indicator at slot 4 and the error retry layout at slot 5.
      INCLUDES.setIncludes(0, new String[]{"component_loading_indicator", "component_error_retry"}, new int[]{4, 5}, new int[]{R.layout.component_loading_indicator, R.layout.component_error_retry});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.notifications_empty, 6);
      VIEW_IDS.put(R.id.notifications_empty_description, 7);
   }
}
