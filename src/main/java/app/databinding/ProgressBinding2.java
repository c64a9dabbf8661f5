/*
 * Switches a loading layout between progress and content based on a ProgressViewModel's error.
 * setViewModel, or setVariable with id 32, stores the model, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes visibility to the icon,
 * the progress indicator and the container. The constructor's invalidateAll sets bit 2, so the
 * first pass runs even with no model set and shows the progress.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import subscriptions.ProgressViewModel;

public final class ProgressBinding2 extends ProgressBinding {
   public long mDirtyFlags = -1L;
   public final AppCompatImageView iconView;

   public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
      // With no id map, all four slots are found by binding tags: 0 is the root layout, 1 the
      // indicator, 2 the icon and 3 the container.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent constructor takes the root first and the binding component last.
      super(root, (View)bindings[3], (CircularProgressIndicator)bindings[1], bindingComponent);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.iconView = (AppCompatImageView)bindings[2];
      this.iconView.setTag(null);
      this.progressIndicator.setTag(null);
      this.container.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setViewModel(ProgressViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProgressViewModel viewModel = this.mViewModel;
      long dirtyCheck = dirtyFlags & 3L;
      int viewVisibility = 0;
      int progressIndicatorVisibility;
      if (dirtyCheck != 0L) {
         // A null model counts as no error. For example, a null model gives noError true, so the
         // icon and container get 4 (View.INVISIBLE) and the indicator gets 0 (View.VISIBLE). A
         // model with a non-null error gives the icon and container 0 and the indicator 4.
         boolean noError = (viewModel != null ? viewModel.error : null) == null;
         if (dirtyCheck != 0L) {
            if (noError) {
               dirtyFlags |= 8L | 32L;
            } else {
               dirtyFlags |= 4L | 16L;
            }
         }

         // without an error the progress shows and the content hides
         viewVisibility = noError ? 4 : 0;
         progressIndicatorVisibility = noError ? 0 : 4;
      } else {
         progressIndicatorVisibility = 0;
      }

      // The three views are written only on a pass where the model changed or everything was
      // invalidated.
      if ((dirtyFlags & 3L) != 0L) {
         this.iconView.setVisibility(viewVisibility);
         this.progressIndicator.setVisibility(progressIndicatorVisibility);
         this.container.setVisibility(viewVisibility);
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
         // Bit 2 alone makes the next executeBindings apply visibilities even if setViewModel was
         // never called.
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any id other than 32 returns false and leaves the model unchanged.
      if (32 == variableId) {
         this.setViewModel((ProgressViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
