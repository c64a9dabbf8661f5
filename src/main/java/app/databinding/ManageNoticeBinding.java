/*
 * Shows a fixed notice from the settings_membership_manage_notice string in a single text view,
 * passed through BindingAdapters.setLinkText. No variables feed it: the only dirty bit is 0x1, set
 * by invalidateAll. The text is therefore written on the first pass after construction, and again
 * only when invalidateAll is called.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class ManageNoticeBinding extends TitleTextBinding2 {

    public long mDirtyFlags = -1L;

    public ManageNoticeBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }

    private ManageNoticeBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Maps two slots: slot 0 is the root ConstraintLayout and slot 1 is the title text view.
        super(bindingComponent, _root, (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is read from the view's resources at bind time, so it follows the current
            // configuration's locale.
            BindingAdapters.setLinkText(this.titleText, this.titleText.getResources().getString(R.string.settings_membership_manage_notice));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            // Returns true only until the single pass consumes 0x1.
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
