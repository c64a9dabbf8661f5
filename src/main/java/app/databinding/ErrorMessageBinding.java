/*
 * Binds an error message layout whose root background and visibility follow two Boolean states,
 * agreeState and disagreeState, which the superclass holds. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then recomputes only the properties whose inputs changed. The constructor passes the retry
 * button in slot 3 to the superclass and calls invalidateAll, so the first pass sets both the
 * background and the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

public final class ErrorMessageBinding extends AgreementButtonsBinding {

    /**
     * Fills slots 1 to 3. Slot 0 is the root layout, so the constructor's 4 slots cover indexes 0
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message1, 1);
        sViewsWithIds.put(R.id.message2, 2);
        sViewsWithIds.put(R.id.retry, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bits guarded by this object's lock: 0x1 means agreeState changed, 0x2 means disagreeState
     * changed and 0x4 means a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ErrorMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ErrorMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (MaterialButton) bindings[3]
                , bindingComponent);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so both the
            // background and the visibility are recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value for 48 or 45 that is not a Boolean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 48 and 45 are the binding ids of the agree and disagree state variables
        if (48 == variableId) {
            setAgreeState((Boolean) variable);
        }
        else if (45 == variableId) {
            setDisagreeState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDisagreeState(Boolean DisagreeState) {
        this.disagreeState = DisagreeState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setAgreeState(Boolean AgreeState) {
        this.agreeState = AgreeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreeState = this.agreeState;
        java.lang.Boolean disagreeState = this.disagreeState;
        int rootLayoutBackgroundColor = 0;
        int rootLayoutVISIBLEVISIBLEGONE = 0;
        boolean agreeStateBoolean = false;
        boolean disagreeStateBoolean = false;

        // Mask 0x5 means agreeState changed or everything is invalid. For example, after
        // setAgreeState(true) the flags are 0x1, so this block runs and the 0x6 block below does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read agreeState
                    agreeStateBoolean = ViewDataBinding.safeUnbox(agreeState);
                if((dirtyFlags & 0x5L) != 0) {
                    if(agreeStateBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read agreeState ? @color/background_100 : @android:color/transparent
                    rootLayoutBackgroundColor = agreeStateBoolean ? getColorFromResource(rootLayout, R.color.background_100) : getColorFromResource(rootLayout, android.R.color.transparent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read disagreeState
                    disagreeStateBoolean = ViewDataBinding.safeUnbox(disagreeState);
                if((dirtyFlags & 0x6L) != 0) {
                    if(disagreeStateBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read disagreeState ? VISIBLE : GONE
                    rootLayoutVISIBLEVISIBLEGONE = disagreeStateBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Wraps the resolved color int in a drawable, because the background is set through
            // the drawable-based adapter.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVISIBLEVISIBLEGONE);
        }
    }
}
