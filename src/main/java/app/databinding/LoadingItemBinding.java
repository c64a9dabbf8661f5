/*
 * Switches a loading row between a spinner and an error overlay, depending on whether the bound
 * model's error field is null. setProgressModel, or setVariable with id 32, stores the model, sets
 * dirty bit 1 and requests a rebind. executeBindings takes and clears the dirty flags under the
 * lock and acts when bit 1 or the invalidate bit 2 is set. With no error it shows the progress
 * indicator and hides the overlay and icon; with an error it does the reverse.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import app.cache.CoinChargeLoadingViewHolder;

public final class LoadingItemBinding extends ProgressBinding3 {

    public final AppCompatImageView icon;
    public long dirtyFlags;

    public LoadingItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills four slots from view tags, with no id table: the root at 0, the
        // indicator at 1, the icon at 2 and a plain View at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private LoadingItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (View) bindings[3], (CircularProgressIndicator) bindings[1], component);
        this.dirtyFlags = -1L;
        progressIndicator.setTag(null);
        overlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        icon = (AppCompatImageView) bindings[2];
        icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setProgressModel(CoinChargeLoadingViewHolder coinChargeLoadingViewHolder) {
        this.progressModel = coinChargeLoadingViewHolder;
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
        CoinChargeLoadingViewHolder coinChargeLoadingViewModel = this.progressModel;
        int progressVisibility = 0;
        int overlayVisibility = 0;
        if ((j & 3) != 0) {
            // A null model counts as no error, so a row without a model shows the spinner.
            boolean progressModelErrorIsNull = (coinChargeLoadingViewModel != null ? coinChargeLoadingViewModel.error : null) == null;
            if ((j & 3) != 0) {
                if (progressModelErrorIsNull) {
                    flags = j | 8;
                    j = flags | 32;
                } else {
                    flags = j | 4;
                    j = flags | 16;
                }
            }
            // Visibility 4 is View.INVISIBLE, so the hidden views keep their layout space. For
            // example, with an error set, the overlay and icon get 0 (VISIBLE) and the indicator
            // gets 4.
            overlayVisibility = progressModelErrorIsNull ? 4 : 0;
            progressVisibility = progressModelErrorIsNull ? 0 : 4;
        }
        if ((j & 3) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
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
            // Assigns bit 2 instead of ORing it in; mask 3 accepts bit 2, so the next pass binds
            // everything.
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
        // Only id 32, the one the setter announces, is accepted; any other id returns false.
        if (32 != variableId) {
            return false;
        }
        setProgressModel((CoinChargeLoadingViewHolder) value);
        return true;
    }
}
