/*
 * Concrete binding that switches between a circular progress indicator and an overlay with an
 * image, based on whether the bound ArtistViewHolder state has an error. setState stores the
 * holder, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the instance lock. If either bit was set, it reads the error
 * once and applies one visibility to the overlay and image and the opposite one to the progress
 * indicator.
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

import app.artists.ArtistViewHolder;

public final class ProgressImageBindingImpl extends CircularLoadingBinding  {

    /**
     * The image from slot 2; it follows the overlay's visibility.
     */
    public final AppCompatImageView mboundView3;

    public ProgressImageBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Four slots are found by tag: the root at 0, the progress indicator at 1, the image at 2
        // and the overlay at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressImageBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the root view, the overlay (slot 3), the progress indicator (slot
        // 1) and then the component.
        super(
        root,
            (View) bindings[3]
        ,
            (CircularProgressIndicator) bindings[1]
        ,
        bindingComponent
        );
        // Clearing the tags that mapBindings used to locate these views keeps later lookups from
        // treating them as unbound layout views.
        this.overlayView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 =
                        (AppCompatImageView)
                        bindings[2];
        this.mboundView3.setTag(null);
        this.progressIndicator.setTag(null);

        setRootTag(root);
        // The all-ones initializer is set only after super returns, so this call replaces it with
        // 0x2. The first pass then runs with a null state and shows the progress indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the binding id of the state variable
        if (32 == variableId) {
            setState((ArtistViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ArtistViewHolder State) {
        this.state = State;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 from invalidateAll until the next pass clears both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setState call made during
            // this pass marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateErrorIsNull = false;
        ArtistViewHolder state = this.state;

        // Both start at 0, which is View.VISIBLE, but they reach views only inside the mask check
        // that assigns them.
        int overlayVisibility = 0;
        int progressVisibility = 0;

        // Runs only when the state changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // read (state.error == null), also true without a state
                stateErrorIsNull = (state != null ? state.error : null) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateErrorIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (state.error == null) ? (View.INVISIBLE) : (View.VISIBLE)
                overlayVisibility = ((stateErrorIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
                // read (state.error == null) ? (View.VISIBLE) : (View.INVISIBLE)
                progressVisibility = ((stateErrorIsNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // For example, a state whose error is non-null gives stateErrorIsNull false, so the
        // overlay and image become VISIBLE and the progress INVISIBLE. A null state or a null
        // error gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
            this.mboundView3.setVisibility(overlayVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
