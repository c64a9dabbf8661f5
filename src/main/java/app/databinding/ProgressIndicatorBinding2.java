/*
 * Binding for a loading overlay that switches three views between two states. While the looked-up
 * value is null, it shows the circular progress indicator and hides the overlay and image; when
 * the value is non-null, it does the reverse. The value comes from the app.progress view model's
 * error when a model is set, and otherwise from the explore.detail holder's state. Both setters
 * and invalidateAll raise a bit inside mask 3 and schedule a rebind, and executeBindings snapshots
 * and clears the flags under the lock before writing the visibilities.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.progress.LoadingViewHolder;

public final class ProgressIndicatorBinding2 extends ProgressIndicatorBinding {

    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView imageView;

    public ProgressIndicatorBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Four slots with no include or id tables are used, so the views are found by their
        // binding tags; slot 0 is the ConstraintLayout root.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }

    private ProgressIndicatorBinding2(DataBindingComponent bindings, View root, Object[] views) {
        super(
                root,
                (View) views[3],
                (CircularProgressIndicator) views[1],
                bindings);
        this.dirtyFlags = -1L;
        ProgressIndicatorBinding2.this.progressIndicator.setTag(null);
        ProgressIndicatorBinding2.this.overlay.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.imageView = (AppCompatImageView) views[2];
        ProgressIndicatorBinding2.this.imageView.setTag(null);
        ProgressIndicatorBinding2.this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int index, final Object changed, final int bindingIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during the writes
            // below marks a fresh rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadingViewHolder viewModel = ProgressIndicatorBinding2.this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNull = false;
        if (((dirtyFlags & 3) != 0)) {
            // The view model wins whenever it is non-null, even if its error is null, and the
            // holder's state is read only when there is no model. For example, a null viewModel
            // and a non-null holder.state give false, so the indicator goes INVISIBLE while the
            // overlay and image go VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNull =
                    (viewModel != null ? viewModel.error : holder != null ? holder.state : null) == null;
            if (((dirtyFlags & 3) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNull) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // The overlay and image share this value: INVISIBLE while the value is null and
            // VISIBLE otherwise.
            androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE1 =
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNull ? View.INVISIBLE
                            : View.VISIBLE;
            // The indicator gets the opposite value, so after each rebind exactly one of the two
            // groups is visible.
            final int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNullViewVISIBLEViewINVISIBLE =
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNull ? View.VISIBLE
                            : View.INVISIBLE;
            androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE =
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorIsNullViewVISIBLEViewINVISIBLE;
        }
        if (((dirtyFlags & 3) != 0)) {
            ProgressIndicatorBinding2.this.progressIndicator
                    .setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE);
            ProgressIndicatorBinding2.this.overlay
                    .setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE1);
            ProgressIndicatorBinding2.this.imageView
                    .setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewINVISIBLEViewVISIBLE1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside mask 3, so a full invalidation recomputes all three visibilities
            // even when no model or holder is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted. Any other id returns false, and a value of another type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((LoadingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LoadingViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifying id 32 lets observers of this binding see the new model, while setHolder sends
        // no such notice.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setHolder(@Nullable explore.detail.LoadingViewHolder holder) {
        this.holder = holder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.requestRebind();
    }
}
