/*
 * Switches between a progress indicator and content based on a PresentErrorObserver's
 * rewardingError. setViewModel, or setVariable with id 32, stores the observer, sets bit 1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and writes
 * visibility to the container, the icon and the indicator. The constructor ends with
 * invalidateAll, which sets bit 2 so the first pass runs with a null observer and shows the
 * progress.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import presents.PresentErrorObserver;

public final class ProgressItemBinding extends ProgressIndicatorBinding5 {
   public long mDirtyFlags = -1L;
   public final AppCompatImageView iconView;

   public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
      // No id map is passed, so the four slots come from binding tags: 0 root layout, 1 indicator,
      // 2 icon, 3 container.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent constructor takes the root view first and the binding component last.
      super(root, (View)bindings[3], (CircularProgressIndicator)bindings[1], bindingComponent);
      this.container.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.iconView = (AppCompatImageView)bindings[2];
      this.iconView.setTag(null);
      this.progressIndicator.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setViewModel(PresentErrorObserver viewModel) {
      this.viewModel = viewModel;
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

      PresentErrorObserver viewModel = this.viewModel;
      long dirtyCheck = dirtyFlags & 3L;
      int containerVisibility = 0;
      int progressIndicatorVisibility;
      if (dirtyCheck != 0L) {
         // A null observer counts as no error. For example, a null observer gives noError true, so
         // the container and icon get 4 (View.INVISIBLE) and the indicator gets 0 (View.VISIBLE).
         // A non-null rewardingError flips them to 0 and 4.
         boolean noError = (viewModel != null ? viewModel.rewardingError : null) == null;
         if (dirtyCheck != 0L) {
            if (noError) {
               dirtyFlags |= 8L | 32L;
            } else {
               dirtyFlags |= 4L | 16L;
            }
         }

         // without an error the progress shows and the content hides
         containerVisibility = noError ? 4 : 0;
         progressIndicatorVisibility = noError ? 0 : 4;
      } else {
         progressIndicatorVisibility = 0;
      }

      // Visibility is written only when bit 1 or bit 2 was set, so other rebinds leave all three
      // views as they are.
      if ((dirtyFlags & 3L) != 0L) {
         this.container.setVisibility(containerVisibility);
         this.iconView.setVisibility(containerVisibility);
         this.progressIndicator.setVisibility(progressIndicatorVisibility);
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
         // Bit 2 makes the next pass write visibilities even if no observer was set.
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 32 is accepted; any other id returns false and nothing is stored.
      if (32 == variableId) {
         this.setViewModel((PresentErrorObserver)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
