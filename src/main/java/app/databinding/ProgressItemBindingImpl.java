/*
 * Switches a search loading row between a progress indicator and an icon-plus-spacer pair. The
 * switch depends on whether the SearchHeaderViewHolder set as view model has a null readingError.
 * setViewModel marks bit 0x1 and invalidateAll marks 0x2, and executeBindings applies the
 * visibilities whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.search5.SearchHeaderViewHolder;

public final class ProgressItemBindingImpl extends SearchResultLoadingItemBinding {

    public long mDirtyFlags = -1L;

    /**
     * Declared here instead of in the superclass and taken from slot 2 of the mapped views.
     */
    public final AppCompatImageView iconView;

    public ProgressItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Four slots and no id map are used, because every view used here carries a binding tag.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ProgressItemBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // This superclass takes the root first and the component last, unlike the other
        // superclasses in this package.
        super(root,
                (View) objs[3],
                (CircularProgressIndicator) objs[1],
                component);
        spacer.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        iconView = (AppCompatImageView) objs[2];
        iconView.setTag(null);
        progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        if (32 == variableId) {
            setViewModel((SearchHeaderViewHolder) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SearchHeaderViewHolder value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHeaderViewHolder viewModel = this.viewModel;

        int spacerVisibility = 0;
        int inProgressVis = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model counts the same as a null readingError.
            boolean viewModelReadingErrorNull = (viewModel != null ? viewModel.readingError : null) == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReadingErrorNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4L;
                }
            }

            // View.INVISIBLE keeps layout space. With no error the spacer and icon hide and the
            // progress shows. With any non-null readingError the progress hides and the spacer and
            // icon show.
            spacerVisibility = (viewModelReadingErrorNull ? View.INVISIBLE : View.VISIBLE);
            inProgressVis = (viewModelReadingErrorNull ? View.VISIBLE : View.INVISIBLE);
        }

        // The same 0x3 mask is tested, so the views update exactly when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            spacer.setVisibility(spacerVisibility);
            iconView.setVisibility(spacerVisibility);
            progress.setVisibility(inProgressVis);
        }
    }
}
