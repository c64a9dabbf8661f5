/*
 * Toggles a loading item between its circular indicator and an overlay-plus-icon error look,
 * driven by whether the loading model's error is null. A model set through setLoadingModel or
 * setVariable sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the
 * flags under the instance lock, and applies the visibilities when bit 1 or the invalidate bit 2
 * is present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import app.free.ui.LoadingViewHolder;

public final class ProgressIndicatorItemBinding extends LoadingBinding2 {

    public final AppCompatImageView icon;
    public long dirtyFlags;

    public ProgressIndicatorItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills four slots from view tags, with no id table: the root at 0, the
        // indicator at 1, the icon at 2 and another view at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ProgressIndicatorItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (View) bindings[3], (CircularProgressIndicator) bindings[1], component);
        this.dirtyFlags = -1L;
        loadingIndicator.setTag(null);
        overlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        icon = (AppCompatImageView) bindings[2];
        icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLoadingModel(LoadingViewHolder loadingViewHolder) {
        this.loadingModel = loadingViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        long flags;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoadingViewHolder loadingViewModel = this.loadingModel;
        int progressVisibility = 0;
        int overlayVisibility = 0;
        if ((j & 3) != 0) {
            // The error check treats a missing model the same as a model whose error is null.
            boolean loadingModelErrorIsNull = (loadingViewModel != null ? loadingViewModel.error : null) == null;
            if ((j & 3) != 0) {
                if (loadingModelErrorIsNull) {
                    flags = j | 8;
                    j = flags | 32;
                } else {
                    flags = j | 4;
                    j = flags | 16;
                }
            }
            // Exactly one side is visible. No error gives the indicator 0 (VISIBLE) and the
            // overlay and icon 4 (INVISIBLE); an error swaps them.
            overlayVisibility = loadingModelErrorIsNull ? 4 : 0;
            progressVisibility = loadingModelErrorIsNull ? 0 : 4;
        }
        if ((j & 3) != 0) {
            this.loadingIndicator.setVisibility(progressVisibility);
            this.overlay.setVisibility(overlayVisibility);
            this.icon.setVisibility(overlayVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3, so the call from the constructor triggers a full
            // first bind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 32 is the only variable accepted; any other id returns false and stores nothing.
        if (32 != variableId) {
            return false;
        }
        setLoadingModel((LoadingViewHolder) value);
        return true;
    }
}
