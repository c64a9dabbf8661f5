/*
 * Drives a loading/error panel from a RecentsErrorViewHolder: while its error is null the progress
 * indicator shows and the icon and overlay are invisible, and once an error is present the roles
 * swap. setState, or setVariable with id 32, stores the holder, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings later takes and clears the flags under
 * the lock, then applies the visibilities only when either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import recents.ui.RecentsErrorViewHolder;

public final class ComicLoadingBinding extends RecentsErrorBinding {
    public final AppCompatImageView icon;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ComicLoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 4 tagged views into an array indexed by tag, with the root at 0;
        // the private constructor then reads slots 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ComicLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (View) bindings[3], (CircularProgressIndicator) bindings[1], dataBindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.progressIndicator.setTag(null);
        this.overlay.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (32 != variableId) {
            return false;
        }
        setState((RecentsErrorViewHolder) variable);
        return true;
    }

    @Override // app.databinding.RecentsErrorBinding
    public final void setState(RecentsErrorViewHolder recentsErrorViewHolder) {
        this.state = recentsErrorViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int iconVisibility;
        int progressVisibility;
        long dirtyFlags;
        long updatedFlags;
        long extraFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecentsErrorViewHolder recentsErrorViewHolder = this.state;
        if ((dirtyFlags & 3) != 0) {
            Object error = recentsErrorViewHolder != null ? recentsErrorViewHolder.error : null;
            boolean noError = error == null;
            if ((dirtyFlags & 3) != 0) {
                if (noError) {
                    updatedFlags = dirtyFlags | 8;
                    extraFlags = 32;
                } else {
                    updatedFlags = dirtyFlags | 4;
                    extraFlags = 16;
                }
                dirtyFlags = updatedFlags | extraFlags;
            }
            // Example: a null error gives icon 4 (INVISIBLE) and progress 0 (VISIBLE); any
            // non-null error gives icon 0 and progress 4. The overlay always takes the icon's
            // value.
            iconVisibility = noError ? 4 : 0;
            progressVisibility = noError ? 0 : 4;
        } else {
            iconVisibility = 0;
            progressVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
            this.overlay.setVisibility(iconVisibility);
        }
    }
}
