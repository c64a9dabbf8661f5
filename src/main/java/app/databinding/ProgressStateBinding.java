/*
 * Concrete binding that shows either a progress indicator or an error icon with its spacer,
 * depending on whether the ArtistComicsPresenterHolder passed to setState carries a lastError.
 * setState and invalidateAll set dirty bits, and executeBindings reads them once to switch the
 * three visibilities.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.artist3.ArtistComicsPresenterHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressStateBinding extends LoadingIndicatorBinding3 {
    /**
     * Bit 0x1 is setState and 0x2 is invalidateAll; the constructor replaces the initial -1 with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the base, and assigned from slot 2 of the bindings array.
     */
    public final AppCompatImageView iconView;
    
    public ProgressStateBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: 0 is the root ConstraintLayout, 1 the progress indicator, 2 the icon and 3
        // the spacer.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }
    
    private ProgressStateBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(view, (View)array[3], (CircularProgressIndicator)array[1], dataBindingComponent);
        this.progressIndicator.setTag((Object)null);
        this.spacer.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.iconView = (AppCompatImageView)array[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void setState(ArtistComicsPresenterHolder state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ArtistComicsPresenterHolder state = this.state;
        final long stateFlags = mDirtyFlags & 0x3L;
        int progressVisibility = 0;
        int iconVisibility;
        if (stateFlags != 0L) {
            // A null state counts as no error, so the progress indicator shows.
            final boolean noError = ((state != null) ? state.lastError : null) == null;
            if (stateFlags != 0L) {
                if (noError) {
                    mDirtyFlags = mDirtyFlags | 0x8L | 0x20L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x4L | 0x10L;
                }
            }
            // 4 is View.INVISIBLE, so the hidden view keeps its space in the layout, and 0 is
            // View.VISIBLE. Example: a state whose lastError is set gives the icon and spacer 0
            // and the progress indicator 4; a state with lastError null gives the reverse.
            if (noError) {
                iconVisibility = 4;
            }
            else {
                iconVisibility = 0;
            }
            if (!noError) {
                progressVisibility = 4;
            }
        }
        else {
            iconVisibility = 0;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.progressIndicator.setVisibility(progressVisibility);
            // The spacer shares the icon's visibility, so the two appear and disappear together.
            this.spacer.setVisibility(iconVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
            // redraws all three views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Always false, because nothing observable is registered.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only variable id 32, the id setState reports, is handled; a value of another type throws
        // ClassCastException.
        if (32 == variableId) {
            this.setState((ArtistComicsPresenterHolder)o);
            return true;
        }
        return false;
    }
}
