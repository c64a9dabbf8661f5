/*
 * Binds two Boolean variables onto the root ConstraintLayout of a view that holds two message
 * texts and a retry button. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, turns null Booleans into false with
 * safeUnbox, and updates only the properties whose bits are set. The message and retry views are
 * found by id and handed to the parent; this class binds nothing onto them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorvarix.comics.R;

/**
 * enabled (bit 0x1, the error flag) sets the root visibility and selected (bit 0x2) sets the root
 * background. Bit 0x4 forces a full rebind.
 */
public final class ErrorMessageBindingImpl extends ErrorRetryBinding  {

    /**
     * Maps ids of views that have no binding expression to their slots, so mapBindings places
     * message1, message2 and retry at slots 1 to 3 of the four-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message1, 1);
        sViewsWithIds.put(R.id.message2, 2);
        sViewsWithIds.put(R.id.retry, 3);
    }
    /**
     * The target of both bindings: visibility and background.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root first and the component last. Slot 3, the button, comes before
        // the two texts at slots 1 and 2.
        super(root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4, which both masks include, so the first pass
        // sets both visibility and background.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException at the cast. A null is accepted
        // and is later treated as false.
        if (45 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (48 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        // The field is written before bit 0x1 is set, so a pass that takes the flags and then
        // reads enabled never misses this value.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean selected = this.selected;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedColorBackground100 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // 0x5 is the enabled bit plus 0x4. Because safeUnbox maps null to false, both null and
        // false give GONE and only true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the selected bit plus 0x4. True picks background_100 and false or null picks
        // transparent, with the color resolved through mboundView0.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/background_100 : @android:color/transparent
                    androidxDatabindingViewDataBindingSafeUnboxSelectedColorBackground100 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, (androidxDatabindingViewDataBindingSafeUnboxSelected) ? R.color.background_100 : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackground needs a drawable, so the color is wrapped in a ColorDrawable. A
            // transparent color still installs a drawable rather than removing the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxSelectedColorBackground100));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
