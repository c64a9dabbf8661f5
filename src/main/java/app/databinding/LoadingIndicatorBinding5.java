/*
 * Switches between a progress indicator and a spacer plus retry icon, depending on whether a
 * RankingDetailHolder reports an error. setViewModel sets bit 1 and invalidateAll sets bit 2. On
 * either bit, executeBindings reads the error once and gives the two groups opposite visibilities.
 * All four views are found by binding tags, since no ID table is passed to mapBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ranking.detail2.RankingDetailHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Shows a progress indicator until the view model has an error, then shows the spacer and retry icon
 * instead.
 */
public final class LoadingIndicatorBinding5 extends LoadingIndicatorBinding4 {

    public long mDirtyFlags;

    public LoadingIndicatorBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoadingIndicatorBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the binding component last. Slot 3 holds the
        // spacer View, slot 1 the CircularProgressIndicator and slot 2 the AppCompatImageView.
        super(root,
                (View) bindings[3],
                (CircularProgressIndicator) bindings[1],
                (AppCompatImageView) bindings[2],
                bindingComponent);
        this.mDirtyFlags = -1L;
        this.spacer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.retryButton.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 32 is handled, the same ID setViewModel announces through notifyPropertyChanged.
        if (32 == variableId) {
            setViewModel((RankingDetailHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RankingDetailHolder viewModel) {
        // mViewModel is the superclass field that executeBindings reads back.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so all three visibilities come from the same view model. If setViewModel runs
        // again mid-pass, it sets bit 1 again and triggers a new pass.
        RankingDetailHolder viewModel = this.mViewModel;
        int spacerIsVISIBLETRUEVISIBLEINVISIBLE = 0;
        int progressVISIBLE = 0;
        if ((dirtyFlags & 3) != 0) {
            // A null view model counts as no error, so the progress shows.
            boolean contentIsNull = (viewModel != null ? viewModel.error : null) == null;
            if ((dirtyFlags & 3) != 0) {
                if (contentIsNull) {
                    dirtyFlags = dirtyFlags | 8 | 32;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16;
                }
            }
            // Without an error the spacer and icon are hidden and the progress is shown.
            spacerIsVISIBLETRUEVISIBLEINVISIBLE = contentIsNull ? View.INVISIBLE : View.VISIBLE;
            // For example, a view model whose error is non-null makes the spacer and retry icon
            // VISIBLE and the progress INVISIBLE.
            progressVISIBLE = contentIsNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            // INVISIBLE keeps the space of the spacer and icon, so the layout does not shift when an
            // error arrives.
            this.spacer.setVisibility(spacerIsVISIBLETRUEVISIBLEINVISIBLE);
            this.retryButton.setVisibility(spacerIsVISIBLETRUEVISIBLEINVISIBLE);
            this.progressIndicator.setVisibility(progressVISIBLE);
        }
    }
}
